/*
 * Wraps delivery addresses. Each DeliveryAddressListBean holds linkman, mobile, addressDetails and
 * an int isDefault, and keeps province, city and district twice: in the bare fields and again in
 * the ...Name fields.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class AddressRP {
    /**
     * Null unless filled reflectively; callers must check before iterating.
     */
    private List<DeliveryAddressListBean> deliveryAddressList;

    public List<DeliveryAddressListBean> getDeliveryAddressList() {
        return deliveryAddressList;
    }

    public static class DeliveryAddressListBean {
        private String deliveryAddressId;
        private String linkman;
        private String mobile;
        /**
         * province, city and district are separate strings from provinceName, cityName and
         * districtName; changing one set does not change the other.
         */
        private String province;
        private String city;
        private String district;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String addressDetails;
        /**
         * An int, not a boolean; this class does not interpret its values.
         */
        private int isDefault;

        public String getDeliveryAddressId() {
            return deliveryAddressId;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAddressDetails() {
            return addressDetails;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}

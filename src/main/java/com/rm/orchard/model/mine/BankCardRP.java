/*
 * Wraps bank cards as BankcardListBean rows of five strings: id, bank name, bank logo, card type
 * and card number.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class BankCardRP {
    private List<BankcardListBean> bankcardList;

    public List<BankcardListBean> getBankcardList() {
        return bankcardList;
    }

    public static class BankcardListBean {
        private String bankcardId;
        private String bankName;
        private String bankLogo;
        /**
         * A string, so compare card types as text.
         */
        private String cardType;
        /**
         * Kept as a String, which preserves leading zeros and any formatting.
         */
        private String cardNo;

        public String getBankcardId() {
            return bankcardId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardNo() {
            return cardNo;
        }
    }
}

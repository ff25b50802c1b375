/*
 * Models the cart response, a list of rows plus a freight string. ShoppingCartFragment reads these
 * rows to display, tick and total the cart.
 */
package com.rm.orchard.model.cart;

import java.util.List;

public class ShoppingCartRP {
    /**
     * Can be empty, which the fragment shows as the empty-cart layout.
     */
    private List<ShoppingCartListBean> shoppingCartList;
    private String freight;

    public List<ShoppingCartListBean> getShoppingCartList() {
        return shoppingCartList;
    }

    public String getFreight() {
        return freight;
    }

    public static class ShoppingCartListBean {
        /**
         * Key used to carry ticks across reloads and sent in edit and delete requests.
         */
        private String shoppingCartId;
        private String goodsId;
        private String goodsHead;
        private String goodsName;
        /**
         * Multiplied by originalPrice to give a row's share of the total.
         */
        private int count;
        /**
         * A double here, unlike the string prices in other beans, so it can be summed directly.
         */
        private double originalPrice;
        private String initialPrice;
        private boolean check; // selection kept on the client, not sent by the server

        public String getShoppingCartId() {
            return shoppingCartId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsHead() {
            return goodsHead;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getCount() {
            return count;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getInitialPrice() {
            return initialPrice;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * The only setter in the response models shown, used for client-side selection.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}

/*
 * Inflates item_shopping_cart and wraps it in a ViewHolder whose eight public view fields are
 * filled by ButterKnife.bind during construction. Callers reach the checkbox and the reduce and
 * add icons directly through these fields.
 */
package com.rm.orchard.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rm.orchard.R;

public class ShoppingCartHolder {

    public static ViewHolder getHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_goods_pic)
        public ImageView rivGoodsPic;
        @BindView(R.id.tv_goods_name)
        public TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        public TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_number)
        public TextView tvGoodsNumber;
        /**
         * Bound to tv_shopping_car_original_price, not to an id matching its field name.
         */
        @BindView(R.id.tv_shopping_car_original_price)
        public TextView tvInitPrice;

        @BindView(R.id.cb_select)
        public CheckBox cbSelect;
        @BindView(R.id.iv_reduce)
        public ImageView ivReduce;
        @BindView(R.id.iv_add)
        public ImageView ivAdd;


        ViewHolder(View itemView) {
            super(itemView);
            // If any of the eight ids is missing from item_shopping_cart, this call throws and no
            // holder is returned.
            ButterKnife.bind(this, itemView);
        }
    }


}

/*
 * Provides factory methods that inflate an order row or an order-detail goods row and wrap it in a
 * matching RecyclerView.ViewHolder. Each holder's constructor calls ButterKnife.bind, which fills
 * its @BindView fields through that holder's _ViewBinding class. Callers can read the public
 * fields right after the factory returns.
 */
package com.rm.orchard.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rm.orchard.R;

public class OrderHolder {

    /**
     * Inflates with attachToRoot false: parent supplies the layout params, but RecyclerView adds
     * the view itself and would fail if the view were already attached.
     */
    public static OrderDeatilViewHolder getOrderDeatilViewHolder(ViewGroup parent) {
        return new OrderDeatilViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_deatil, parent, false));
    }

    public static ViewHolder getHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        public TextView tvOrderId;
        @BindView(R.id.tv_order_state)
        public TextView tvOrderState;
        @BindView(R.id.tv_goods_num)
        public TextView tvGoodsNum;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.bt_orange)
        public TextView btOrange;
        @BindView(R.id.bt_gray)
        public TextView btGray;
        @BindView(R.id.bt_circle_orange)
        public TextView btCircleOrange;
        @BindView(R.id.rcv_son)
        public RecyclerView rcvSon;
        @BindView(R.id.tv_freight_or_save)
        public TextView tvFreightOrSave;
        @BindView(R.id.ll_button)
        public LinearLayout llButton;


        ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so every field is non-null by the time the factory
            // returns; a missing id throws here instead.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Uses the same riv_goods_pic, tv_goods_name, tv_goods_price and tv_goods_number ids as
     * ShoppingCartHolder.ViewHolder.
     */
    public static class OrderDeatilViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_goods_pic)
        public ImageView rivGoodsPic;
        @BindView(R.id.tv_goods_name)
        public TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        public TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_number)
        public TextView tvGoodsNumber;


        OrderDeatilViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

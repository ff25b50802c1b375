/*
 * Creates coupon list holders by inflating item_coupons and binding its four views through
 * ButterKnife into public fields.
 */
package com.rm.orchard.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rm.orchard.R;

public class CouponsHolder {
    public static ViewHolder getHolder(ViewGroup parent) {
        // attachToRoot false leaves attachment to RecyclerView, while parent provides the layout
        // params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupons, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_usable)
        public LinearLayout llUsable;
        @BindView(R.id.tv_coupons_money)
        public TextView tvCouponsMoney;
        @BindView(R.id.tv_limit_money)
        public TextView tvLimitMoney;
        @BindView(R.id.tv_limit_time)
        public TextView tvLimitTime;
        ViewHolder(View itemView) {
            super(itemView);
            // Delegates to CouponsHolder$ViewHolder_ViewBinding. It throws here if item_coupons
            // lacks any of the four ids.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Creates holders for money-detail rows by inflating item_money_detail under the parent; the
 * holder's constructor binds its three public text fields through ButterKnife.
 */
package com.rm.orchard.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rm.orchard.R;

public class MoneyDetailHolder {

    public static ViewHolder getHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_detail, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_do)
        public TextView tvDo;
        @BindView(R.id.tv_pay_type)
        public TextView tvPayType;
        @BindView(R.id.tv_date)
        public TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so the fields are filled before any adapter can
            // read them.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Builds bank card list holders. It inflates item_bank_card and binds its four views through
 * ButterKnife into public fields for other code to set.
 */
package com.rm.orchard.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rm.orchard.R;

public class BankCardHolder {
    public static ViewHolder getHolder(ViewGroup parent) {
        // Not attached to parent, since RecyclerView attaches item views itself. parent only
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_card, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bank_card)
        public ImageView ivBankCard;
        @BindView(R.id.tv_bank_name)
        public TextView tvBankName;
        @BindView(R.id.tv_card_type)
        public TextView tvCardType;
        @BindView(R.id.tv_card_num)
        public TextView tvCardNum;

        ViewHolder(View itemView) {
            super(itemView);
            // Runs the BankCardHolder$ViewHolder_ViewBinding constructor on this holder. The
            // returned Unbinder is discarded.
            ButterKnife.bind(this, itemView);
        }
    }
}

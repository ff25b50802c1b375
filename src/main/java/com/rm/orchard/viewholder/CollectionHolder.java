/*
 * Creates collection list holders from item_home_kind_child, the layout shared with
 * ClassificationHolder and FlashHolder. ButterKnife fills the six public fields in the
 * constructor, so a holder from getHolder is ready to use.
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

public class CollectionHolder {
    public static ViewHolder getHolder(ViewGroup parent) {
        // Not attached to parent, because RecyclerView adds the item view itself. Passing parent
        // still lets the root's layout params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_kind_child, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_pic)
        public ImageView rivPic;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_describe)
        public TextView tvDescribe;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_original_price)
        public TextView tvOriginalPrice;
        @BindView(R.id.iv_add_cart)
        public ImageView ivAddCart;
        ViewHolder(View itemView) {
            super(itemView);
            // Runs CollectionHolder$ViewHolder_ViewBinding for this holder. Its Unbinder is not
            // stored, so nothing here unbinds the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}

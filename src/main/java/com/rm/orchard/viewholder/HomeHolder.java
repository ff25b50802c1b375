/*
 * Creates the two row types from their layouts: group rows from item_home_kind with a nested
 * RecyclerView, and child rows from item_home_kind_child with two ImageViews and four TextViews.
 * Each holder's constructor binds its fields through ButterKnife, so the holders are ready as soon
 * as a factory returns.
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

public class HomeHolder {

    public static GroupViewHolder getGroupViewHolder(ViewGroup parent) {
        // attachToRoot false lets RecyclerView attach the row; the parent only supplies layout
        // params.
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_kind, parent, false));
    }

    public static ChildViewHolder getChildViewHolder(ViewGroup parent) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_kind_child, parent, false));
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public fields, since the binding class assigns them directly.
         */
        @BindView(R.id.tv_more)
        public TextView tvMore;
        @BindView(R.id.tv_kind_name)
        public TextView tvKindName;
        @BindView(R.id.rcv_son)
        public RecyclerView rcvSon;

        /**
         * Package-private: outside this package, holders come only from the factory methods.
         */
        GroupViewHolder(View itemView) {
            super(itemView);
            // The returned Unbinder is dropped, so the fields stay bound for the holder's
            // lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add_cart)
        public ImageView ivAddCart;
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

        ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

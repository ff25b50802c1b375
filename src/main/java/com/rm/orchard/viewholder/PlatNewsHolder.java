/*
 * Inflates the item_plat_news row and returns a ViewHolder whose ivPic, tvName and tvTime fields
 * ButterKnife.bind fills in the constructor, so callers can use them as soon as getHolder returns.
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

public class PlatNewsHolder {

    public static ViewHolder getHolder(ViewGroup parent) {
        // parent is used only for its context and layout params; the view is not attached to it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_news, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        public ImageView ivPic;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_time)
        public TextView tvTime;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Builds SpecsHolder rows from item_goods_parameter; the constructor binds tvName and tvContext
 * through ButterKnife.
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

public class GoodsDetailHolder {

    public static SpecsHolder getSpecsHolder(ViewGroup parent) {
        // attachToRoot false: parent only supplies layout params, because RecyclerView attaches
        // the row itself.
        return new SpecsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_parameter, parent, false));
    }

    public static class SpecsHolder extends RecyclerView.ViewHolder {
        /**
         * Must not be private, since the binding class assigns it directly.
         */
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_context)
        public TextView tvContext;

        SpecsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

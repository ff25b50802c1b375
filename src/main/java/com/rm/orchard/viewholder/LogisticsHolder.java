/*
 * Builds RecyclerView holders for logistics rows: getHolder inflates item_logistics, and the
 * holder constructor has ButterKnife fill the time, state and state-detail text fields.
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

public class LogisticsHolder {

    public static ViewHolder getHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_state)
        public TextView tvState;
        @BindView(R.id.tv_state_detail)
        public TextView tvStateDetail;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

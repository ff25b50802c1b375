/*
 * Creates a row holder from item_points_detail whose tvAddPoints, tvWhat and tvDate fields are
 * bound at construction.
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

public class PointsDetailHolder {

    public static ViewHolder getHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_points_detail, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add_points)
        public TextView tvAddPoints;
        @BindView(R.id.tv_what)
        public TextView tvWhat;
        @BindView(R.id.tv_date)
        public TextView tvDate;


        /**
         * The constructor is package-private, so code outside this package gets a holder only
         * through getHolder. getHolder also inflates the row with attachToRoot false, as
         * RecyclerView requires.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

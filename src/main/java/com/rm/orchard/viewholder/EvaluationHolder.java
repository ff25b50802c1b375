/*
 * Creates evaluation list holders by inflating item_evaluate and binding five views through
 * ButterKnife. rivPic and evaRating are typed as RoundedImageView and StarEvaluationBar, so
 * callers can use their own methods without casting.
 */
package com.rm.orchard.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rm.orchard.R;
import com.rm.orchard.widget.StarEvaluationBar;

public class EvaluationHolder {
    public static ViewHolder getHolder(ViewGroup parent) {
        // Not attached to parent, since RecyclerView attaches item views itself. parent supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_pic)
        public RoundedImageView rivPic;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.eva_rating)
        public StarEvaluationBar evaRating;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_evaluate)
        public TextView tvEvaluate;
        ViewHolder(View itemView) {
            super(itemView);
            // Runs EvaluationHolder$ViewHolder_ViewBinding. A missing id or mismatched widget type
            // throws when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}

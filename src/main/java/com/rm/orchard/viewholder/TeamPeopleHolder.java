/*
 * Creates holders for team-member rows by inflating item_team_people under the parent without
 * attaching it; the holder's constructor binds the picture and name views through ButterKnife.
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

public class TeamPeopleHolder {

    public static ViewHolder getHolder(ViewGroup parent) {
        // The parent's context is used, so the row inflates with the hosting screen's theme.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_people, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_pic)
        public ImageView rivPic;
        @BindView(R.id.tv_name)
        public TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

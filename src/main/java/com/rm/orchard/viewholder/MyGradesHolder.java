/*
 * Creates holders for grade rows: getHolder inflates item_my_grades without attaching it to the
 * parent, and the holder constructor binds the name and number labels, the CustomProgressBar and
 * the upgrade button by id.
 */
package com.rm.orchard.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rm.orchard.R;
import com.rm.orchard.widget.CustomProgressBar;

public class MyGradesHolder {

    public static ViewHolder getHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_grades, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.cpb_bar)
        public CustomProgressBar cpbBar;
        @BindView(R.id.bt_upgrade)
        public Button btUpgrade;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

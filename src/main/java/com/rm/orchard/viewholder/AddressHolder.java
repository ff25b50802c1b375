/*
 * Creates address list holders. getHolder inflates item_address, and the ViewHolder constructor
 * hands the new view to ButterKnife, which fills the six public fields through
 * AddressHolder$ViewHolder_ViewBinding.
 */
package com.rm.orchard.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rm.orchard.R;

public class AddressHolder {
    public static ViewHolder getHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds item views itself. parent is still
        // passed so the root's layout attributes are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_tell)
        public TextView tvTell;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.cb_default)
        public CheckBox cbDefault;
        @BindView(R.id.tv_edit)
        public TextView tvEdit;
        @BindView(R.id.tv_delete)
        public TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            // Throws if any bound id is missing from item_address. The returned Unbinder is not
            // kept, so the fields stay set for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}

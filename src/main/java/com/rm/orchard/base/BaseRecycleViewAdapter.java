/*
 * Base RecyclerView adapter that holds a list of items and leaves view holder creation to
 * subclasses, except for view type 0, which gets a shared empty-data layout.
 */
package com.rm.orchard.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.rm.orchard.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter {

    protected Activity activity;

    protected List<T> list = new ArrayList<>();

    private final int NULLDATA = 0;
    protected final int WORD = 1;

    public BaseRecycleViewAdapter(Activity activity) {
        this.activity = activity;
    }

    public BaseRecycleViewAdapter(Activity activity, List<T> list) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Subclasses choose types by overriding getSonItemViewType; the default of 1 means the
        // placeholder is used only if a subclass returns 0.
        return getSonItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == NULLDATA) {
            // 获取列表数据为空的布局
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_view_null_data, parent, false);
            viewHolder = new NullDataViewHolder(view);
        } else {
            viewHolder = getViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn, not even the placeholder.
        return list == null ? 0 : list.size();
    }

    public void setList(List<T> list) {
        // Keeps the given list itself, not a copy, and redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    protected int getSonItemViewType(int position) {
        return WORD;
    }

    static class NullDataViewHolder extends RecyclerView.ViewHolder {
        public NullDataViewHolder(View itemView) {
            super(itemView);
            // Binds fields of this holder against the empty-data row.
            ButterKnife.bind(this, itemView);
        }
    }
}

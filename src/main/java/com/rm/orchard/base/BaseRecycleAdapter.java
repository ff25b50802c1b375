/*
 * Shows a list in a RecyclerView by handing holder creation and binding to two abstract hooks. The
 * view type is ignored, so every row uses the same kind of holder, and setList swaps the list and
 * redraws all rows.
 */
package com.rm.orchard.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 通用适配器，列表可以为空
 */
public abstract class BaseRecycleAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> list;

    public BaseRecycleAdapter(List<T> list) {
        this.list = list;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MyonCreateViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unchecked cast holds only while MyonCreateViewHolder returns a VH. list.get is
        // reached only for positions below getItemCount, so a null list is never indexed.
        MyonBindViewHolder((VH) holder, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    protected abstract RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent);

    protected abstract void MyonBindViewHolder(VH holder, T data);
}

/*
 * Row holder for BaseAdapter that finds child views by id, plus the callback interface for row
 * clicks and long clicks.
 */
package com.welrerix.wifi.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The return type comes from the caller's assignment. A view of another type fails with
     * ClassCastException there, and an unknown id gives null.
     */
    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, int position, T data, Object payLoads);

        void onItemLongClick(BaseViewHolder holder, int position, T data, Object payLoads);
    }
}

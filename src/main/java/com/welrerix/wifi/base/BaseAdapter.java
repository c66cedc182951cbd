/*
 * Base class for RecyclerView adapters that inflate one row layout for every item and leave
 * filling the row to a subclass's bind. Rows are created from mContext and layoutId. Each bind
 * attaches the click and long-click callbacks before calling bind. The item list can come from the
 * constructor or from refreshAdapter. An absent list counts as empty.
 */
package com.welrerix.wifi.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：一个条目布局，子类只负责 bind
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    private final int layoutId;
    /**
     * Starts empty rather than null, so getItemCount and onBindViewHolder work before any list is
     * given.
     */
    private List<T> data = new ArrayList<>();
    private BaseViewHolder.OnItemClickListener<T> onItemClickListener;

    /**
     * @param data 条目列表，可以为 null，之后通过 refreshAdapter 传入
     */
    @SuppressWarnings("unchecked")
    public BaseAdapter(Context context, int layoutId, Object data) {
        this.mContext = context;
        this.layoutId = layoutId;
        // Anything that is not a List, null included, keeps the empty list. A caller then sees
        // zero rows until refreshAdapter is called.
        if (data instanceof List) {
            this.data = (List<T>) data;
        }
    }

    public Context getContext() {
        return mContext;
    }

    public abstract void bind(@NonNull BaseViewHolder holder, T itemData, int position);

    /**
     * 换上新的列表；传入的可以是适配器正在使用的同一个列表
     */
    public void refreshAdapter(List<T> list) {
        // A null list becomes a new empty list, so getItemCount returns 0 instead of failing. The
        // given list is kept by reference, not copied.
        data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseViewHolder.OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        final T item = data.get(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is the one captured at bind time, while the position is read at
                    // click time. The two can differ if rows moved since the last bind. payLoads
                    // is passed as null for both callbacks.
                    onItemClickListener.onItemClick(holder, holder.getAdapterPosition(), item, null);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onItemLongClick(holder, holder.getAdapterPosition(), item, null);
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }
        bind(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

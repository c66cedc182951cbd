/*
 * Binds each HomeFunctionBean to a list item by setting the item's icon from a drawable resource
 * id and its label from the bean's name.
 */
package com.welrerix.wifi.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseAdapter;
import com.welrerix.wifi.base.BaseViewHolder;
import com.welrerix.wifi.data.HomeFunctionBean;

public class HomeFunctionAdapter extends BaseAdapter<HomeFunctionBean> {

    public HomeFunctionAdapter(Context context, int layoutId, @Nullable Object data) {
        super(context, layoutId, data);
    }

    @Override
    public void bind(@NonNull BaseViewHolder holder, final HomeFunctionBean itemData, int position) {
        ImageView ivFunctionIcon = holder.getView(R.id.ivFunctionIcon);
        TextView tvFunctionName = holder.getView(R.id.tvFunctionName);
        // Only the icon and name are bound here; position is ignored, so items get no per-position
        // styling and no click handling in this adapter.
        ivFunctionIcon.setImageResource(itemData.icon);
        tvFunctionName.setText(itemData.name);
    }
}

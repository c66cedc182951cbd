/*
 * Fills one result-card row per FinishFunctionBean by copying its icon, name, description and
 * button label into the row's views, and uses the bean's single color value for both the card
 * background and the button text.
 */
package com.welrerix.wifi.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseAdapter;
import com.welrerix.wifi.base.BaseViewHolder;
import com.welrerix.wifi.data.FinishFunctionBean;

public class FunctionAdapter extends BaseAdapter<FinishFunctionBean> {

    public FunctionAdapter(Context context, int layoutId, @Nullable Object data) {
        super(context, layoutId, data);
    }

    @Override
    public void bind(@NonNull BaseViewHolder holder, final FinishFunctionBean itemData, int position) {
        RelativeLayout rlFunction = holder.getView(R.id.rlFunction);
        ImageView ivFunctionIcon = holder.getView(R.id.ivFunctionIcon);
        TextView tvFunctionName = holder.getView(R.id.tvFunctionName);
        TextView tvFunctionContent = holder.getView(R.id.tvFunctionContent);
        TextView tvFunctionBtn = holder.getView(R.id.tvFunctionBtn);
        // The icon is passed to setImageResource, so it must be a drawable resource id, not a
        // loaded image.
        ivFunctionIcon.setImageResource(itemData.icon);
        // itemData.color goes to both setBackgroundColor and setTextColor as a color int, so each
        // card and its button label always share one color.
        rlFunction.setBackgroundColor(itemData.color);
        tvFunctionName.setText(itemData.functionName);
        tvFunctionContent.setText(itemData.functionContent);
        tvFunctionBtn.setText(itemData.functionBtn);
        tvFunctionBtn.setTextColor(itemData.color);
    }
}

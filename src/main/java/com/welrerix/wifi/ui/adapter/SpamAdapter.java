/*
 * Binds each SpamListBean to a row that names a junk category, formats its size in MB or GB, and
 * spins a loading icon for two seconds. Each bind starts its own rotation and posts its own
 * delayed runnable, which stops the spin, makes the count visible and swaps in a success icon.
 */
package com.welrerix.wifi.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrerix.wifi.R;
import com.welrerix.wifi.base.BaseAdapter;
import com.welrerix.wifi.base.BaseViewHolder;
import com.welrerix.wifi.data.SpamListBean;

import java.text.DecimalFormat;

public class SpamAdapter extends BaseAdapter<SpamListBean> {

    public SpamAdapter(Context context, int layoutId, @Nullable Object data) {
        super(context, layoutId, data);
    }

    @Override
    public void bind(@NonNull BaseViewHolder holder, final SpamListBean itemData, int position) {
        TextView tvSpamType = holder.getView(R.id.tvSpamType);
        final TextView tvSpamCount = holder.getView(R.id.tvSpamCount);
        final ImageView ivSpamLoadAnim = holder.getView(R.id.ivSpamLoadAnim);
        tvSpamType.setText(itemData.spamType);
        // "#.00" always prints two decimals, so 512.0 becomes "512.00"; a value under 1 has no
        // leading digit, so 0.5 becomes ".50".
        DecimalFormat df = new DecimalFormat("#.00");
        if (itemData.spamCount < 1024.0F) {
            tvSpamCount.setText(df.format(itemData.spamCount) + "MB");
        } else {
            // Sizes of 1024 or more are divided by 1024 before formatting, so 2048.0 becomes
            // "2.00GB".
            tvSpamCount.setText(df.format(itemData.spamCount / 1024.0F) + "GB");
        }
        final Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(2000);
        // 开始旋转动画
        ivSpamLoadAnim.startAnimation(rotateAnim);
        // The 2000 ms delay equals the animation duration, so the spin stops when one run ends;
        // new Handler() posts the runnable to the looper of the thread that calls bind.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rotateAnim.cancel();//停止旋转
                tvSpamCount.setVisibility(View.VISIBLE);
                ivSpamLoadAnim.setImageResource(R.mipmap.icon_load_success);
            }
        }, 2000);
    }
}

/*
 * TextView that animates its text from 0 to a target number. Callers set the number, the format
 * and the duration, then call start. A ValueAnimator rewrites the text on every frame and calls
 * the optional end listener when it finishes. stop cancels the run without that callback.
 */
package com.welrerix.wifi.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welrerix.wifi.intf.RiseNumberBase;

import java.util.Locale;

/**
 * 数字从 0 增长到目标值的 TextView；整数形式显示整数，小数形式显示两位小数
 */
public class RiseNumberTextView extends TextView implements RiseNumberBase {
    private float number;
    private boolean isFloat;
    private long duration = 1000;
    private EndListener endListener;
    private ValueAnimator animator;

    public interface EndListener {
        void onEndFinish();
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        // A float given without a format is shown with two decimals.
        return withNumber(number, true);
    }

    /**
     * @param isFloat true 按小数显示，false 按整数显示
     */
    @Override
    public RiseNumberTextView withNumber(float number, boolean isFloat) {
        this.number = number;
        this.isFloat = isFloat;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        // An int is shown without decimals.
        return withNumber(number, false);
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void start() {
        // Cancels any earlier run first, so two animators never write the text at once.
        stop();
        // Counts from 0 to number over duration ms. A negative number counts downward.
        animator = ValueAnimator.ofFloat(0, number).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // For example, 3.14159 becomes "3.14" and 7.9 in integer mode becomes "7", because
                // the cast truncates. Locale.US keeps a dot as the decimal separator on every
                // device.
                setText(isFloat ? String.format(Locale.US, "%.2f", value) : String.valueOf((int) value));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    /**
     * 停在当前数字，不回调结束
     */
    public void stop() {
        if (animator != null) {
            // cancel fires onAnimationEnd, so the listeners are removed first to keep endListener
            // from being called. The text stays at the last value drawn.
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }
}

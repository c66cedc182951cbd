/*
 * View that draws ripple circles from its centre. Once start has run, a new circle is added every
 * duration/3 ms. Each circle grows from initialRadius to maxRadius while fading out, following the
 * interpolator. Circles are kept as start times and dropped after duration ms. onDraw schedules
 * the next frame about 16 ms later while any are left.
 */
package com.welrerix.wifi.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹：圆从初始半径扩散到最大半径并逐渐透明，start 后循环
 */
public class WaveView extends View {
    private long duration = 2000;
    private float initialRadius;
    private float maxRadius;
    private Interpolator interpolator = new LinearInterpolator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Uptime in ms at which each live circle began. It is read and trimmed by onDraw.
     */
    private final List<Long> circleStartTimes = new ArrayList<>();
    private boolean isRunning;

    private final Runnable createCircle = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                // Uses the same uptime clock as onDraw, so the elapsed times are comparable. With
                // the default 2000 ms, a circle starts about every 666 ms.
                circleStartTimes.add(SystemClock.uptimeMillis());
                invalidate();
                // 同一时间约有三个圆
                postDelayed(this, duration / 3);
            }
        }
    };

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        // The guard keeps a second start from beginning a second chain of posted runs.
        if (!isRunning) {
            isRunning = true;
            createCircle.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        Iterator<Long> iterator = circleStartTimes.iterator();
        while (iterator.hasNext()) {
            long elapsed = now - iterator.next();
            // A circle is removed once its full duration has passed, so the list does not grow
            // without bound.
            if (elapsed >= duration) {
                iterator.remove();
                continue;
            }
            // For example, with a linear interpolator, 500 ms of 2000 gives 0.25. The alpha
            // becomes 191, and the radius is initialRadius plus a quarter of the gap to maxRadius.
            float fraction = interpolator.getInterpolation((float) elapsed / duration);
            paint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                    initialRadius + (maxRadius - initialRadius) * fraction, paint);
        }
        if (!circleStartTimes.isEmpty()) {
            // Keeps redrawing about every 16 ms while circles remain, and stops when none are
            // left.
            postInvalidateDelayed(16);
        }
    }
}

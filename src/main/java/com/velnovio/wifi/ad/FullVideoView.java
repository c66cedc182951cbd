/*
 * A FrameLayout subclass with no behavior of its own; the one- and two-argument constructors chain
 * down to the three-argument one, passing null attributes and default style 0.
 */
package com.velnovio.wifi.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullVideoView extends FrameLayout {
    public FullVideoView(@NonNull Context context) {
        this(context, null);
    }

    public FullVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * ButterKnife binding for CoolActivity. It fills lavAnimate and tvContent from the layout and
 * routes back-button taps to onViewClicked. unbind nulls those fields and the listener, and a
 * second call throws.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welrerix.wifi.R;

public class CoolActivity_ViewBinding implements Unbinder {
    private CoolActivity target;

    private View ivBack;

    @UiThread
    public CoolActivity_ViewBinding(CoolActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoolActivity_ViewBinding(final CoolActivity target, View source) {
        this.target = target;

        target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'",
                LottieAnimationView.class);
        // Throws if tvContent is absent or is not a TextView, naming the field in the message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        ivBack = Utils.findRequiredView(source, R.id.ivBack, "method " +
                "'onViewClicked'");
        // DebouncingOnClickListener drops taps that arrive before clicks are re-enabled on the
        // next main-thread pass, so a fast double tap calls onViewClicked once.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lavAnimate = null;
        target.tvContent = null;

        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}

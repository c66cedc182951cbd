/*
 * ButterKnife binding for ClearActivity. The constructor finds lavAnimate and the back button in
 * the given view and wires the button to onViewClicked. unbind undoes both, and a second call to
 * it throws.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welrerix.wifi.R;

public class ClearActivity_ViewBinding implements Unbinder {
    private ClearActivity target;

    private View ivBack;

    @UiThread
    public ClearActivity_ViewBinding(ClearActivity target) {
        // With no explicit source view, the activity's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClearActivity_ViewBinding(final ClearActivity target, View source) {
        this.target = target;

        target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'",
                LottieAnimationView.class);
        // findRequiredView throws if the id is missing from the layout; the string names the bound
        // method in that error.
        ivBack = Utils.findRequiredView(source, R.id.ivBack, "method " +
                "'onViewClicked'");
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
        ClearActivity target = this.target;
        // A second unbind finds target null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lavAnimate = null;

        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}

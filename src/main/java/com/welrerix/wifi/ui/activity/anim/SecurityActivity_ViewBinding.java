/*
 * ButterKnife binding for SecurityActivity. It finds the animation view, the Wi-Fi name label and
 * both loader icons in the layout, and sends back-button taps to onViewClicked. unbind releases
 * all of these, and a second call throws.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welrerix.wifi.R;

public class SecurityActivity_ViewBinding implements Unbinder {
    private SecurityActivity target;

    private View ivBack;

    @UiThread
    public SecurityActivity_ViewBinding(SecurityActivity target) {
        // Searches the window's decor view, so the activity's content view must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
        this.target = target;

        target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'",
                LottieAnimationView.class);
        target.tvWiFiName = Utils.findRequiredViewAsType(source, R.id.tvWiFiName, "field 'tvWiFiName'", TextView.class);
        target.ivLoad1 = Utils.findRequiredViewAsType(source, R.id.ivLoad1, "field 'ivLoad1'", ImageView.class);
        target.ivLoad2 = Utils.findRequiredViewAsType(source, R.id.ivLoad2, "field 'ivLoad2'", ImageView.class);
        // Throws if the layout lacks ivBack; the message names the onViewClicked method it was
        // meant for.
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
        // Copies target to a local before clearing the field, so its views can still be nulled
        // after the binding is marked unbound.
        SecurityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lavAnimate = null;
        target.tvWiFiName = null;
        target.ivLoad1 = null;
        target.ivLoad2 = null;

        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}

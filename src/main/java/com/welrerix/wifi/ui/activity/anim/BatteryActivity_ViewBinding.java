/*
 * Connects BatteryActivity's animation and status-text fields to its layout and sends ivBack
 * clicks to onViewClicked. unbind clears these once.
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

public class BatteryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private BatteryActivity target;

  /**
   * Kept so that unbind can detach the listener.
   */
  private View ivBackClickView;

  @UiThread
  public BatteryActivity_ViewBinding(BatteryActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryActivity_ViewBinding(final BatteryActivity target, View source) {
    this.target = target;

    View view;
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // ivBack is looked up only to attach its click handler; no field receives it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    // Debouncing stops quick repeated taps from calling finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.tvContent = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}

/*
 * Connects AccelerateActivity's five view fields to its layout and wires ivBack's click to
 * onViewClicked. unbind clears the fields and the listener once; calling it a second time throws.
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

public class AccelerateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means the binding is already cleared.
   */
  private AccelerateActivity target;

  /**
   * Kept so that unbind can detach the click listener set here.
   */
  private View ivBackClickView;

  @UiThread
  public AccelerateActivity_ViewBinding(AccelerateActivity target) {
    // Views are searched for from the window's decor view, so the layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccelerateActivity_ViewBinding(final AccelerateActivity target, View source) {
    this.target = target;

    View view;
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvWiFiName = Utils.findRequiredViewAsType(source, R.id.tvWiFiName, "field 'tvWiFiName'", TextView.class);
    target.ivLoad1 = Utils.findRequiredViewAsType(source, R.id.ivLoad1, "field 'ivLoad1'", ImageView.class);
    target.ivLoad2 = Utils.findRequiredViewAsType(source, R.id.ivLoad2, "field 'ivLoad2'", ImageView.class);
    // ivBack is looked up only for its click handler; the activity has no field for it, so no cast
    // is needed.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    // The debouncing listener drops a click that arrives right after another, so repeated taps do
    // not call finish again and again.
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
    AccelerateActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.tvTitle = null;
    target.tvWiFiName = null;
    target.ivLoad1 = null;
    target.ivLoad2 = null;

    // Removing the listener drops the click handler's reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}

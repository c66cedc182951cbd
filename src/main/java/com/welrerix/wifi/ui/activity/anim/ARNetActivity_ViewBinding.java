/*
 * Connects ARNetActivity's bound fields to the views in its layout and sends ivBack clicks to
 * onViewClicked. unbind undoes all of this, and only once.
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

public class ARNetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private ARNetActivity target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View ivBackClickView;

  @UiThread
  public ARNetActivity_ViewBinding(ARNetActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ARNetActivity_ViewBinding(final ARNetActivity target, View source) {
    this.target = target;

    View view;
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    // The view is looked up once and used both for the ivBack field and for its click handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so rapid taps do
    // not call finish repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvWiFiName = Utils.findRequiredViewAsType(source, R.id.tvWiFiName, "field 'tvWiFiName'", TextView.class);
    target.ivLoad1 = Utils.findRequiredViewAsType(source, R.id.ivLoad1, "field 'ivLoad1'", ImageView.class);
    target.ivLoad2 = Utils.findRequiredViewAsType(source, R.id.ivLoad2, "field 'ivLoad2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARNetActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.ivBack = null;
    target.tvWiFiName = null;
    target.ivLoad1 = null;
    target.ivLoad2 = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}

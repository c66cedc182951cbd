/*
 * Binds PageInstallActivity to its layout by finding the Lottie view, two text views, the wave
 * view and the rlToMain container by id and storing them in the activity. It adds debounced click
 * listeners to rlToMain and the ivFinish icon that route into onViewClicked. The binding holds the
 * activity and both clicked views until unbind, which must run once after construction, nulls the
 * fields and removes the listeners.
 */
package com.welrerix.wifi.ui.activity.anim.page;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.view.WaveView;

public class PageInstallActivity_ViewBinding implements Unbinder {
  /**
   * A null here marks the binding as released, which unbind checks before any cleanup.
   */
  private PageInstallActivity target;

  private View rlToMainView;
  private View ivFinishView;

  @UiThread
  public PageInstallActivity_ViewBinding(PageInstallActivity target) {
    // The decor view serves as root, so this constructor only works after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageInstallActivity_ViewBinding(final PageInstallActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field name, if the id is absent or the view's type
    // does not match.
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnToMain = Utils.findRequiredViewAsType(source, R.id.btnToMain, "field 'btnToMain'", TextView.class);
    target.wvAnimation = Utils.findRequiredViewAsType(source, R.id.wvAnimation, "field 'wvAnimation'", WaveView.class);
    // The view found here backs both the field and the click listener, so a tap reaches
    // onViewClicked with this same instance.
    view = Utils.findRequiredView(source, R.id.rlToMain, "field 'rlToMain' and method 'onViewClicked'");
    target.rlToMain = Utils.castView(view, R.id.rlToMain, "field 'rlToMain'", RelativeLayout.class);
    rlToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only, so the activity has no field for the close icon.
    view = Utils.findRequiredView(source, R.id.ivFinish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageInstallActivity target = this.target;
    // The first call nulls the target below, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.tvContent = null;
    target.btnToMain = null;
    target.wvAnimation = null;
    target.rlToMain = null;

    // Clearing the listeners stops the views from calling back into a finished activity.
    rlToMainView.setOnClickListener(null);
    rlToMainView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}

/*
 * Ties PageWifiActivity to its layout. Views are found by id under a root, type-checked and
 * written into the activity's fields, and rlToMain and ivFinish get click listeners that call
 * onViewClicked. unbind takes everything back. Its state is target plus the two clicked views kept
 * for listener removal.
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

public class PageWifiActivity_ViewBinding implements Unbinder {
  private PageWifiActivity target;

  private View rlToMainView;
  private View ivFinishView;

  @UiThread
  public PageWifiActivity_ViewBinding(PageWifiActivity target) {
    // With no root given, the window's decor view is searched, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageWifiActivity_ViewBinding(final PageWifiActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws on a missing or mistyped view, naming the field from the quoted text.
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnToMain = Utils.findRequiredViewAsType(source, R.id.btnToMain, "field 'btnToMain'", TextView.class);
    target.wvAnimation = Utils.findRequiredViewAsType(source, R.id.wvAnimation, "field 'wvAnimation'", WaveView.class);
    view = Utils.findRequiredView(source, R.id.rlToMain, "field 'rlToMain' and method 'onViewClicked'");
    target.rlToMain = Utils.castView(view, R.id.rlToMain, "field 'rlToMain'", RelativeLayout.class);
    rlToMainView = view;
    // The debouncing listener ignores taps that follow too closely, so one rapid double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFinish is only a click source; the reference is kept just for unbind.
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
    PageWifiActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.tvContent = null;
    target.btnToMain = null;
    target.wvAnimation = null;
    target.rlToMain = null;

    // Clearing the listeners drops the anonymous listeners' hold on the activity.
    rlToMainView.setOnClickListener(null);
    rlToMainView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}

/*
 * Binds PageBoostActivity's views by id, sends taps on rlToMain and ivFinish to its onViewClicked,
 * and reverses all of it in unbind. Keeping the click views in fields lets unbind remove their
 * listeners, including the one on ivFinish, which the activity never stores.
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

public class PageBoostActivity_ViewBinding implements Unbinder {
  private PageBoostActivity target;

  private View rlToMainView;

  private View ivFinishView;

  @UiThread
  public PageBoostActivity_ViewBinding(PageBoostActivity target) {
    // The single-argument form searches the window decor view, which holds the content only once
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageBoostActivity_ViewBinding(final PageBoostActivity target, View source) {
    this.target = target;

    View view;
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnToMain = Utils.findRequiredViewAsType(source, R.id.btnToMain, "field 'btnToMain'", TextView.class);
    target.wvAnimation = Utils.findRequiredViewAsType(source, R.id.wvAnimation, "field 'wvAnimation'", WaveView.class);
    // One lookup serves both the rlToMain field and its click listener; the message names both
    // uses for the failure report.
    view = Utils.findRequiredView(source, R.id.rlToMain, "field 'rlToMain' and method 'onViewClicked'");
    target.rlToMain = Utils.castView(view, R.id.rlToMain, "field 'rlToMain'", RelativeLayout.class);
    rlToMainView = view;
    // The debouncing listener ignores further taps until the main thread runs its next posted
    // task, so a double tap opens only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    PageBoostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.tvContent = null;
    target.btnToMain = null;
    target.wvAnimation = null;
    target.rlToMain = null;

    // Listeners are removed so the views no longer call back into the released activity.
    rlToMainView.setOnClickListener(null);
    rlToMainView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}

/*
 * Connects PageNetworkActivity to its layout. The constructor finds each bound view under a root
 * view, stores it in the activity's fields and routes clicks on rlToMain and ivFinish to
 * onViewClicked. unbind clears those fields and listeners again. The two clicked views are held
 * here so unbind can detach their listeners, and target marks whether the binding is still live.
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

public class PageNetworkActivity_ViewBinding implements Unbinder {
  private PageNetworkActivity target;

  private View rlToMainView;
  private View ivFinishView;

  @UiThread
  public PageNetworkActivity_ViewBinding(PageNetworkActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageNetworkActivity_ViewBinding(final PageNetworkActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnToMain = Utils.findRequiredViewAsType(source, R.id.btnToMain, "field 'btnToMain'", TextView.class);
    target.wvAnimation = Utils.findRequiredViewAsType(source, R.id.wvAnimation, "field 'wvAnimation'", WaveView.class);
    // rlToMain is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.rlToMain, "field 'rlToMain' and method 'onViewClicked'");
    target.rlToMain = Utils.castView(view, R.id.rlToMain, "field 'rlToMain'", RelativeLayout.class);
    rlToMainView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not open the next
    // page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFinish has no field; it is kept only so its listener can be removed later.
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
    PageNetworkActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.tvContent = null;
    target.btnToMain = null;
    target.wvAnimation = null;
    target.rlToMain = null;

    rlToMainView.setOnClickListener(null);
    rlToMainView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}

/*
 * Ties PageElectricityActivity's fields to views found by id under a root, namely the Lottie view,
 * the message and button texts, the wave view and the rlToMain container. It sets debounced
 * listeners on rlToMain and ivFinish that both call the activity's onViewClicked. It stores the
 * target and the two clicked views so unbind can clear them. unbind is valid once, after
 * construction.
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

public class PageElectricityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Its null state is how a repeated unbind is
   * detected.
   */
  private PageElectricityActivity target;

  private View rlToMainView;
  private View ivFinishView;

  @UiThread
  public PageElectricityActivity_ViewBinding(PageElectricityActivity target) {
    // The window's decor view becomes the search root, so the activity must have set its content
    // view already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageElectricityActivity_ViewBinding(final PageElectricityActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the field description when the id is absent or mistyped, so
    // every one of these views must exist in the layout.
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnToMain = Utils.findRequiredViewAsType(source, R.id.btnToMain, "field 'btnToMain'", TextView.class);
    target.wvAnimation = Utils.findRequiredViewAsType(source, R.id.wvAnimation, "field 'wvAnimation'", WaveView.class);
    // One lookup feeds both the field, after the cast, and the click listener, so they refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.rlToMain, "field 'rlToMain' and method 'onViewClicked'");
    target.rlToMain = Utils.castView(view, R.id.rlToMain, "field 'rlToMain'", RelativeLayout.class);
    rlToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon gets a listener but no activity field, so only this binding keeps a reference
    // to it.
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
    PageElectricityActivity target = this.target;
    // Because the target is nulled right after this check, a second unbind throws rather than
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.tvContent = null;
    target.btnToMain = null;
    target.wvAnimation = null;
    target.rlToMain = null;

    // Listeners are cleared along with the references, so the views stop calling into the
    // activity.
    rlToMainView.setOnClickListener(null);
    rlToMainView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}

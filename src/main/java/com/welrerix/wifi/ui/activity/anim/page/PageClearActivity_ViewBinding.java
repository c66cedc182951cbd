/*
 * Binds PageClearActivity's annotated fields to views found by id under a root view, including the
 * message text view. It forwards clicks on the rlToMain container and the ivFinish icon to the
 * activity's onViewClicked. The two constructors differ only in which root they search. unbind
 * must follow construction exactly once: it nulls the activity's view fields and removes both
 * listeners.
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

public class PageClearActivity_ViewBinding implements Unbinder {
  /**
   * A null here marks the binding as released, which unbind checks before any cleanup.
   */
  private PageClearActivity target;

  private View rlToMainView;
  private View ivFinishView;

  @UiThread
  public PageClearActivity_ViewBinding(PageClearActivity target) {
    // With no root given, the decor view is searched, which requires setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageClearActivity_ViewBinding(final PageClearActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type. A layout lacking any of these views therefore cannot bind.
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnToMain = Utils.findRequiredViewAsType(source, R.id.btnToMain, "field 'btnToMain'", TextView.class);
    target.wvAnimation = Utils.findRequiredViewAsType(source, R.id.wvAnimation, "field 'wvAnimation'", WaveView.class);
    // The container is fetched once as a plain View for the listener and then cast for the field,
    // so one instance serves both.
    view = Utils.findRequiredView(source, R.id.rlToMain, "field 'rlToMain' and method 'onViewClicked'");
    target.rlToMain = Utils.castView(view, R.id.rlToMain, "field 'rlToMain'", RelativeLayout.class);
    rlToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFinish has no field in the activity, so only this reference is kept, for detaching its
    // listener later.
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
    PageClearActivity target = this.target;
    // The target is read into a local before the field is nulled. A repeated call then sees null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.tvContent = null;
    target.btnToMain = null;
    target.wvAnimation = null;
    target.rlToMain = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    rlToMainView.setOnClickListener(null);
    rlToMainView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}

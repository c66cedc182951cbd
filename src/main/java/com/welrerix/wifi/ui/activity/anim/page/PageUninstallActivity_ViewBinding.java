/*
 * Binds PageUninstallActivity's views. The constructor looks each id up under a root, fills the
 * five annotated fields, and sends clicks on rlToMain and ivFinish to onViewClicked. unbind undoes
 * all of it, nulling the fields and removing both listeners, and may run only once per binding.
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

public class PageUninstallActivity_ViewBinding implements Unbinder {
  private PageUninstallActivity target;

  private View rlToMainView;
  private View ivFinishView;

  @UiThread
  public PageUninstallActivity_ViewBinding(PageUninstallActivity target) {
    // Falls back to the decor view as root; this needs the content view set first, or the lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageUninstallActivity_ViewBinding(final PageUninstallActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws, with the quoted field name in the message.
    target.lavAnimate = Utils.findRequiredViewAsType(source, R.id.lavAnimate, "field 'lavAnimate'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnToMain = Utils.findRequiredViewAsType(source, R.id.btnToMain, "field 'btnToMain'", TextView.class);
    target.wvAnimation = Utils.findRequiredViewAsType(source, R.id.wvAnimation, "field 'wvAnimation'", WaveView.class);
    // One lookup serves rlToMain as both field and click target; the description names both uses
    // for the error text.
    view = Utils.findRequiredView(source, R.id.rlToMain, "field 'rlToMain' and method 'onViewClicked'");
    target.rlToMain = Utils.castView(view, R.id.rlToMain, "field 'rlToMain'", RelativeLayout.class);
    rlToMainView = view;
    // Clicks pass through a debouncing listener, so a quick second tap is ignored rather than
    // starting PageWifiActivity twice.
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
    PageUninstallActivity target = this.target;
    // Nulling target first makes any repeat call fail here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavAnimate = null;
    target.tvContent = null;
    target.btnToMain = null;
    target.wvAnimation = null;
    target.rlToMain = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // classes, which capture target.
    rlToMainView.setOnClickListener(null);
    rlToMainView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}

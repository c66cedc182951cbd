/*
 * Binds WifiDetailActivity's view fields and routes clicks on the connect text and the back icon
 * through debouncing listeners to onViewClicked. tvConnect is both a field and a click source, so
 * it is fetched untyped and then cast. ivBack only gets a listener. Both click views are kept so
 * that unbind can detach their listeners after it clears the activity's eight view fields.
 */
package com.welrerix.wifi.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.wifi.R;

public class WifiDetailActivity_ViewBinding implements Unbinder {
  private WifiDetailActivity target;

  private View tvConnectClickView;

  private View ivBackClickView;

  @UiThread
  public WifiDetailActivity_ViewBinding(WifiDetailActivity target) {
    // Searches the whole activity window, through its decor view, for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDetailActivity_ViewBinding(final WifiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tvWifiName, "field 'tvWifiName'", TextView.class);
    target.tvWifiRSSI = Utils.findRequiredViewAsType(source, R.id.tvWifiRSSI, "field 'tvWifiRSSI'", TextView.class);
    target.tvWifiEncryption = Utils.findRequiredViewAsType(source, R.id.tvWifiEncryption, "field 'tvWifiEncryption'", TextView.class);
    // The message names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tvConnect, "field 'tvConnect' and method 'onViewClicked'");
    target.tvConnect = Utils.castView(view, R.id.tvConnect, "field 'tvConnect'", TextView.class);
    tvConnectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaxConnectSpeed = Utils.findRequiredViewAsType(source, R.id.tvMaxConnectSpeed, "field 'tvMaxConnectSpeed'", TextView.class);
    target.llMaxConnectSpeed = Utils.findRequiredViewAsType(source, R.id.llMaxConnectSpeed, "field 'llMaxConnectSpeed'", LinearLayout.class);
    target.tvWIiFiIP = Utils.findRequiredViewAsType(source, R.id.tvWIiFiIP, "field 'tvWIiFiIP'", TextView.class);
    target.llWIiFiIP = Utils.findRequiredViewAsType(source, R.id.llWIiFiIP, "field 'llWIiFiIP'", LinearLayout.class);
    // The back icon is not stored on the activity; only this binding holds it, for unbinding.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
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
    WifiDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWifiName = null;
    target.tvWifiRSSI = null;
    target.tvWifiEncryption = null;
    target.tvConnect = null;
    target.tvMaxConnectSpeed = null;
    target.llMaxConnectSpeed = null;
    target.tvWIiFiIP = null;
    target.llWIiFiIP = null;

    // Removing the listeners releases their captured reference to the activity.
    tvConnectClickView.setOnClickListener(null);
    tvConnectClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}

/*
 * Binds MainActivity's view fields and click handling to the views of its layout, using Butter
 * Knife's Utils helpers, which fail with a message naming the field or method when an id is
 * missing or has the wrong type. The constructor fills eight typed fields on the activity, plus
 * llWiFi, and attaches a debouncing click listener to six layout views, each of which forwards to
 * the activity's onViewClicked. The views that carry listeners are kept in this object so that
 * unbind can detach them. unbind may run only once: it clears the activity's fields, removes the
 * listeners and drops its own references.
 */
package com.welrerix.wifi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.wifi.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listener; of the six click views, only llWiFi is also
   * stored on the activity.
   */
  private View llWiFiClickView;

  private View llInformationClickView;

  private View llMineClickView;

  private View llAgreementClickView;

  private View llPrivacyClickView;

  private View llAboutClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.vpLayout = Utils.findRequiredViewAsType(source, R.id.vpLayout, "field 'vpLayout'", ViewPager.class);
    target.ivInformation = Utils.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", ImageView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tvInformation, "field 'tvInformation'", TextView.class);
    target.ivWiFi = Utils.findRequiredViewAsType(source, R.id.ivWiFi, "field 'ivWiFi'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.ivMine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
    target.dlMenu = Utils.findRequiredViewAsType(source, R.id.dlMenu, "field 'dlMenu'", DrawerLayout.class);
    // Fetched untyped first because this view is both a field and a click source; castView then
    // checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llWiFi, "field 'llWiFi' and method 'onViewClicked'");
    target.llWiFi = Utils.castView(view, R.id.llWiFi, "field 'llWiFi'", LinearLayout.class);
    llWiFiClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInformation, "method 'onViewClicked'");
    llInformationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMine, "method 'onViewClicked'");
    llMineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAgreement, "method 'onViewClicked'");
    llAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivacy, "method 'onViewClicked'");
    llPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAbout, "method 'onViewClicked'");
    llAboutClickView = view;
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
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpLayout = null;
    target.ivInformation = null;
    target.tvInformation = null;
    target.ivWiFi = null;
    target.ivMine = null;
    target.tvMine = null;
    target.llMenu = null;
    target.dlMenu = null;
    target.llWiFi = null;

    // The anonymous listeners capture the final target, so removing them stops views that outlive
    // this binding from keeping the activity reachable.
    llWiFiClickView.setOnClickListener(null);
    llWiFiClickView = null;
    llInformationClickView.setOnClickListener(null);
    llInformationClickView = null;
    llMineClickView.setOnClickListener(null);
    llMineClickView = null;
    llAgreementClickView.setOnClickListener(null);
    llAgreementClickView = null;
    llPrivacyClickView.setOnClickListener(null);
    llPrivacyClickView = null;
    llAboutClickView.setOnClickListener(null);
    llAboutClickView = null;
  }
}

/*
 * Binds SpamActivity's five views by id from the given root and clears them again on unbind; it
 * attaches no listeners.
 */
package com.welrerix.wifi.ui.activity.anim;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.wifi.R;
import com.welrerix.wifi.ui.view.RiseNumberTextView;

public class SpamActivity_ViewBinding implements Unbinder {
  private SpamActivity target;

  @UiThread
  public SpamActivity_ViewBinding(SpamActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpamActivity_ViewBinding(SpamActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvSpamCount = Utils.findRequiredViewAsType(source, R.id.tvSpamCount, "field 'tvSpamCount'", RiseNumberTextView.class);
    target.tvSpamUnit = Utils.findRequiredViewAsType(source, R.id.tvSpamUnit, "field 'tvSpamUnit'", TextView.class);
    target.rvSpam = Utils.findRequiredViewAsType(source, R.id.rvSpam, "field 'rvSpam'", RecyclerView.class);
    target.tvToSpam = Utils.findRequiredViewAsType(source, R.id.tvToSpam, "field 'tvToSpam'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpamActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSpamCount = null;
    target.tvSpamUnit = null;
    target.rvSpam = null;
    target.tvToSpam = null;
  }
}

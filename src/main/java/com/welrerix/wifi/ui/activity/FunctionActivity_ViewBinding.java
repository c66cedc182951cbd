/*
 * Wires FunctionActivity to its layout. The constructor looks up four views, stores them in the
 * activity's fields and hooks ivBack's clicks to onViewClicked. unbind reverses both steps and may
 * run only once.
 */
package com.welrerix.wifi.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.wifi.R;

public class FunctionActivity_ViewBinding implements Unbinder {
    private FunctionActivity target;

    private View ivBackClickView;

    @UiThread
    public FunctionActivity_ViewBinding(FunctionActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FunctionActivity_ViewBinding(final FunctionActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view is not of the stated
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvFinishTip = Utils.findRequiredViewAsType(source, R.id.tvFinishTip, "field 'tvFinishTip'", TextView.class);
        target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tvWifiName, "field 'tvWifiName'", TextView.class);
        target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rvFunction, "field 'rvFunction'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackClickView = view;
        // The debouncing listener drops rapid repeat taps before forwarding the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FunctionActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvFinishTip = null;
        target.tvWifiName = null;
        target.rvFunction = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
    }
}

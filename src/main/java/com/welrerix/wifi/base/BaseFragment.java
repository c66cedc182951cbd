/*
 * Abstract base fragment that inflates its layout once and keeps the root view for the fragment's
 * lifetime. When the view is requested again, it returns the same view instead of building a new
 * one. Subclasses supply the layout id and set up views in initView, which runs only once after
 * ButterKnife binding.
 */
package com.welrerix.wifi.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.annotations.Nullable;

public abstract class BaseFragment extends Fragment {
    protected View mRootView;
    protected String TAG;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            mRootView = inflater.inflate(getContentLayout(), container, false);
            TAG = getClass().getSimpleName();
            unbinder = ButterKnife.bind(this, mRootView);
            initView(mRootView);
        } else {
            // On a later call, the cached view may still sit in its old parent. A view can have
            // only one parent, so it is detached first to avoid an exception when the fragment
            // manager adds it again.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }

    protected abstract int getContentLayout();

    protected abstract void initView(View rootView);

    /**
     * The view's layout params must be MarginLayoutParams. Values are in pixels, and new params
     * are set only when at least one margin differs, so no layout pass is requested otherwise.
     * Example: margins (0,0,0,0) with a new top of 16 are applied.
     */
    public void setViewMargin(View v, int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        boolean isChanged = false;
        if (p.leftMargin != l) {
            isChanged = true;
        }
        if (p.topMargin != t) {
            isChanged = true;
        }
        if (p.rightMargin != r) {
            isChanged = true;
        }
        if (p.bottomMargin != b) {
            isChanged = true;
        }
        if (isChanged) {
            p.setMargins(l, t, r, b);  //setMargins 参数是pixels
            v.setLayoutParams(p);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}

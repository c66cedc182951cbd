/*
 * Abstract base activity that every screen extends to get a transparent status bar, ButterKnife
 * view binding, registration with AppManager and a runtime-permission flow. onCreate fixes the
 * order: window setup, then the subclass layout, then binding, then the initView and onBackBtn
 * hooks. Permissions are checked with the check methods, and the system answer comes back through
 * onRequestPermissionsResult. That method sends a grant to one of the empty toUse hooks that
 * subclasses override, and a denial to a dialog that links to the app's settings page. The second
 * type parameter is the data type passed to the BaseViewI callbacks.
 */
package com.welrerix.wifi.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrerix.wifi.manager.AppManager;
import com.welrerix.wifi.manager.CoderManager;
import com.welrerix.wifi.manager.SPKey;
import com.welrerix.wifi.util.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述: Activity 基类
 */
public abstract class BaseActivity<T extends BasePresenterI, V> extends AppCompatActivity implements BaseViewI<V> {

    /**
     * Created and assigned by subclasses; onDestroy releases it only when it is non-null.
     */
    protected T mPresenter;
    protected String TAG;
    private Unbinder unbinder;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The simple class name of the concrete subclass, for example "MainActivity", so each
        // screen logs under its own tag.
        TAG = getClass().getSimpleName();
        //隐藏系统标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // On Lollipop and later, setWindow clears this translucent flag again and uses a
        // transparent status bar color instead.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setWindow();
        setContentView(getLayoutId());
        // Binding has to follow setContentView so that the annotated views exist, and it must come
        // before initView so that subclasses find their fields filled.
        unbinder = ButterKnife.bind(this);
        AppManager.addActivity(this);
        initView();
        onBackBtn();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the light status bar and full-screen layout are set again each
        // time the activity comes back into view. This replaces the whole flag set, so the
        // LAYOUT_STABLE flag from setWindow is dropped.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Empty hook that runs last in onCreate; subclasses override it to wire up a back button.
     */
    protected void onBackBtn(){

    }

    private void setWindow() {
        //设置 状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            //Android 状态栏变成透明
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // From Lollipop on, translucency is cleared and the window draws its own bar
            // backgrounds, so the colors set below take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.BLACK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // setSystemUiVisibility replaces every flag at once, so on Marshmallow and
                    // later this swaps the earlier LAYOUT_STABLE flag for LIGHT_STATUS_BAR.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    /**
     * A dark value of true sets the light-status-bar flag; false sets full-screen layout with
     * LAYOUT_STABLE. Both replace any other UI visibility flags on the decor view.
     */
    public void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @ColorInt
    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    private boolean isLightColor(@ColorInt int color) {
        // Compares relative luminance, which runs from 0 for black to 1 for white, with the
        // midpoint: white gives 1.0 and counts as light, black gives 0.0 and does not.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * @return 获取Presenter对象
     */
    public T getPresenter() {
        // Builds an instance of the first type argument found by getMyClass through its
        // no-argument constructor. It returns null when that class cannot be instantiated or its
        // constructor cannot be reached.
        T t = null;
        try {
            t = (T) getMyClass().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return t;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.unsubcrible();

        // unbinder is set in onCreate, so this relies on onCreate having finished.
        unbinder.unbind();

    }


    Class getMyClass() {
        Class cls = null;
        Type superType = null;
        System.out.println(getClass());
        // Reads the generic superclass of the runtime class. For example, with class FooActivity
        // extends BaseActivity<FooPresenter, Bar>, argument 0 is FooPresenter.class. A subclass
        // whose superclass is not parameterized yields Object.class.
        Type myType = this.getClass().getGenericSuperclass();
        if (myType instanceof ParameterizedType) {
            superType = ((ParameterizedType) myType).getActualTypeArguments()[0];
            cls = (Class) superType;
        } else {
            cls = Object.class;
        }
        return cls;
    }


    /**
     * 修复内存泄漏
     *
     * @param destContext
     */
    protected void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        try {
            InputMethodManager imm = (InputMethodManager) destContext.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }

            // All three fields are looked up before any is cleared, so if one of them does not
            // exist, the exception skips the loop and none are cleared.
            Field curRootView = imm.getClass().getDeclaredField("mCurRootView");
            Field servedView = imm.getClass().getDeclaredField("mServedView");
            Field nextServedView = imm.getClass().getDeclaredField("mNextServedView");

            for (Field f : new Field[]{curRootView, servedView, nextServedView}) {
                if (!f.isAccessible()) {
                    // These fields belong to the framework class, so reflective access has to be
                    // enabled before they can be read or written.
                    f.setAccessible(true);
                }
                if (f.get(imm) != null) {
                    f.set(imm, null);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request and returns false, and the outcome arrives later in onRequestPermissionsResult under
     * the same requestCode.
     */
    protected boolean checkPermission(String permission, final int requestCode) {
        int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
        //检查危险权限，如果没有对危险权限进行授权，会提示应用正在调用该危险权限
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            //暂未请求该权限，则请求该权限
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
    }

    /**
     * At the first missing permission it requests the whole array again and returns false. An
     * empty array returns true.
     */
    protected boolean checkPermissionsReturnBoolean(String[] permissions, final int requestCode) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the granted list only when every permission is granted. At the first missing one it
     * requests the full array and returns null, dropping any partial list. An empty array gives an
     * empty list.
     */
    public List<String> checkPermissionsReturnList(String[] permissions, final int requestCode) {
        List<String> grantedPermissions = new ArrayList<>();
        for(String permission:permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                //暂未请求该权限，则请求该权限
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return null;
            } else {
                grantedPermissions.add(permission);
            }
        }
        return grantedPermissions;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On a screen change the leaving activity's onPause runs before the arriving activity's
        // onResume, so the flag ends true while any of these activities is in the foreground.
        SharedPreferencesUtil.put(getApplicationContext(), SPKey.IS_SHOW_ACTIVITY, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferencesUtil.put(getApplicationContext(), SPKey.IS_SHOW_ACTIVITY, false);
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     * @return
     */
    public boolean hideSoftKeyboard(Activity activity) {
        // Without a focused view there is no window token to hide the keyboard from, so it returns
        // early.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return false;
        }
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        return false;
    }

    //监听申请权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> grantedPermissions = new ArrayList<>();
        switch (requestCode) {
            case CoderManager.EXTERNAL_STORAGE_CODE: //存储
                // Single-permission codes look only at the first result. An empty result array,
                // which comes back when the request is interrupted, counts as a denial and shows
                // the dialog.
                if (grantResults.length > 0
                        &&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意授权
                    toUseStorage();
                } else {
                    //用户拒绝授权，提示前往设置授权
                    showTipsDialog();
                }
                break;
            case CoderManager.PHONE_CODE: //电话
                if (grantResults.length > 0
                        &&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意授权
                    toUsePhone();
                } else {
                    //用户拒绝授权，提示前往设置授权
                    showTipsDialog();
                }
                break;
            case CoderManager.CAMERA_CODE: //拍照权限
                if (grantResults.length > 0
                        &&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意授权
                    toUseCamera();
                } else {
                    //用户拒绝授权，提示前往设置授权
                    showTipsDialog();
                }
                break;
            case CoderManager.LOCATION_CODE: //位置信息
                if (grantResults.length > 0
                        &&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意授权
                    toUseLocation();
                } else {
                    //用户拒绝授权，提示前往设置授权
                    showTipsDialog();
                }
                break;
            // Example: permissions [A, B] with results [GRANTED, DENIED] show the dialog once and
            // then pass [A] to getGrantedPermissionList. A request code not listed here is
            // ignored.
            case CoderManager.MULTIPLE_CODE: //多个权限
                //遍历权限，判断是哪个权限被拒绝
                boolean denied = false;
                for (int i=0;i<permissions.length;i++) {
                    if (grantResults.length > 0
                            &&grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        //添加至通过权限列表
                        grantedPermissions.add(permissions[i]);
                    } else {
                        denied = true;
                    }
                }
                if (denied) {
                    //提示无相关权限，拒绝几个都只提示一次
                    showTipsDialog();
                }

                if (grantedPermissions.size() > 0) {
                    //用户同意授权
                    getGrantedPermissionList(grantedPermissions);
                }
                break;
            case CoderManager.SMS_CODE: //短信服务权限
                if (grantResults.length > 0
                        &&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意授权
                    toUseSMS();
                } else {
                    //用户拒绝授权，提示前往设置授权
                    showTipsDialog();
                }
                break;
        }

    }

    /**
     * The empty hooks below are meant to be overridden, each running after its matching permission
     * has been granted.
     */
    protected void getGrantedPermissionList(List<String> permissions) {
    }

    protected void toUseCamera() {
    }

    protected void toUseStorage() {
    }

    protected void toUsePhone() {
    }

    protected void toUseLocation() {
    }

    protected void toUseSMS() {
    }

    private void showTipsDialog() {
        // The negative button only dismisses the dialog; the positive button opens this app's
        // settings so the user can grant permissions there.
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                }).show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI aimed at this app's own package name makes the settings screen open on
        // this app's details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    /**
     * Default no-op implementations of the BaseViewI callbacks, for subclasses to override.
     */
    @Override
    public void showDataSuccess(V v) {

    }


    @Override
    public void showDataError(String error) {

    }
}

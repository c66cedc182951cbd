/*
 * Shows a Wi-Fi password prompt as a dialog with a title, a password field, a visibility toggle,
 * and confirm and cancel buttons. onCreate sets the layout first, then finds the views, wires the
 * click handlers and sets the title, in that order, because the handlers and the title use the
 * view fields. Confirm checks the password only when a confirm listener is set. An empty password,
 * or one shorter than 6 characters, shows a toast and keeps the dialog open; otherwise the text
 * goes to the listener and the dialog closes. show() asks for the soft keyboard on the password
 * field shortly after the window appears.
 */
package com.welrerix.wifi.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrerix.wifi.R;
import com.welrerix.wifi.util.StringUtils;
import com.welrerix.wifi.util.ToastShow;

public class WifiConnectDialog extends Dialog {

    private Button yes;//确定按钮
    private Button no;//取消按钮
    private TextView title;//标题
    private EditText etPwd;//密码
    private ImageView ivPwdVisible;//密码显隐
    private onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器
    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private onPwdVisibleOnclickListener onPwdVisibleOnclickListener;//密码显隐按钮被点击了的监听器
    private String titleStr;//从外界设置的title文本

    public void setPwdVisibleOnclickListener(WifiConnectDialog.onPwdVisibleOnclickListener onPwdVisibleOnclickListener) {
        this.onPwdVisibleOnclickListener = onPwdVisibleOnclickListener;
    }

    /**
     * 设置取消按钮的监听
     */
    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    /**
     * 设置确定按钮的监听
     */
    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    /**
     * With this constructor titleStr stays null, so initData leaves the title text that the layout
     * provides.
     */
    public WifiConnectDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }


    public WifiConnectDialog(Context context, String title) {
        super(context, R.style.Dialog);
        this.titleStr = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wifi_connect);
        // Touching outside the dialog closes it without calling either listener.
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
        initData();
    }

    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no confirm listener the password is not checked at all, and the button only
                // dismisses the dialog.
                if (yesOnclickListener != null) {
                    String pwd = etPwd.getText().toString();
                    // Both failing checks return before dismiss(), so the dialog stays open for
                    // another try; for example, "abc" has length 3 and shows the second toast.
                    if (StringUtils.isEmpty(pwd)) {
                        ToastShow.show(getContext(), "请输入无线密码");
                        return;
                    } else if (pwd.length() < 6) {
                        ToastShow.show(getContext(), "密码错误，请重试");
                        return;
                    }
                    // The listener runs before dismiss(), so it gets the password while the dialog
                    // is still showing.
                    yesOnclickListener.onYesClick(pwd);
                }
                dismiss();
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
                dismiss();
            }
        });
        //点击密码显隐按钮，切换密码的显示与隐藏
        ivPwdVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's selected state records whether the password is visible: selected
                // means plain text, and unselected means masked.
                if (ivPwdVisible.isSelected()) {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation method
                    // changes.
                    etPwd.setSelection(etPwd.getText().length());
                    ivPwdVisible.setSelected(false);
                    ivPwdVisible.setImageResource(R.mipmap.icon_wifi_gone);
                } else {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().length());
                    ivPwdVisible.setSelected(true);
                    ivPwdVisible.setImageResource(R.mipmap.icon_wifi_show);
                }
            }
        });
    }

    /**
     * 为Dialog设置外界传入的标题
     */
    private void initData() {
        //如果外界设置了title
        if (titleStr != null) {
            title.setText(titleStr);
        }
    }

    @Override
    public void show() {
        super.show();
        // The 50 ms delay runs the focus and keyboard request after show() has returned, once the
        // window is on screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(etPwd);
            }
        }, 50);
    }

    /**
     * 弹出键盘
     */
    public void showKeyboard(EditText editText) {
        // A null field, such as before onCreate has run initView, makes this call do nothing.
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        // All five ids must exist in dialog_wifi_connect, because initEvent and initData use these
        // fields without null checks.
        yes = findViewById(R.id.btnYes);
        no = findViewById(R.id.btnNo);
        etPwd = findViewById(R.id.etPwd);
        ivPwdVisible = findViewById(R.id.ivPwdVisible);
        title = findViewById(R.id.tvTitle);
    }


    /**
     * 设置确定按钮的回调
     */
    public interface onYesOnclickListener {
        /**
         * Receives the raw field text, which has already passed the non-empty and
         * at-least-6-characters checks.
         */
        public void onYesClick(String pwd);
    }

    /**
     * 设置取消按钮的回调
     */
    public interface onNoOnclickListener {
        public void onNoClick();
    }

    public interface onPwdVisibleOnclickListener {
        public void onPwdVisibleClick();
    }

}

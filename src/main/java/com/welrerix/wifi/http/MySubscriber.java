/*
 * Base RxJava subscriber for responses wrapped in BaseBean. onNext sends a success code to
 * onSuccess, and any other code or a null body to onFailed. onError turns transport errors into
 * onFailed messages, with an extra toast on timeout. Toasts use the application context captured
 * at construction, and subclasses supply only the two callbacks.
 */
package com.welrerix.wifi.http;

import android.content.Context;
import android.util.Log;

import com.welrerix.wifi.app.MyApplication;
import com.welrerix.wifi.base.BaseBean;
import com.welrerix.wifi.manager.SPKey;
import com.welrerix.wifi.util.ToastShow;

import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * 基本Subscriber
 */
public abstract class MySubscriber<T> extends Subscriber<BaseBean<T>> {
  private String TAG = MySubscriber.class.getSimpleName();
  private Context mContext;

  public MySubscriber() {
    mContext = MyApplication.getAppContext();
  }

  protected abstract void onFailed(String msg);

  protected abstract void onSuccess(BaseBean<T> entity);

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    if (e == null) {
      ToastShow.show(mContext, "网络错误，请检查网络连接");
      return;
    }
    Log.e(TAG, "=================>>>onError: "+e);
    if (e instanceof SocketTimeoutException) {
      onFailed("请求超时");
      ToastShow.show(mContext, "请求超时");
    } else {
      onFailed("请求失败，请稍后重试");
    }
  }

  @Override
  public void onNext(BaseBean<T> entity) {
    if (entity == null) {
      onFailed("请求失败，请稍后重试");
      return;
    }
    if (entity.getCode() == SPKey.LOAD_SUCCESS) {
      onSuccess(entity);
    } else {
      getOnNextMessage(entity.getCode(), entity.getMessage());
    }
  }

  private void getOnNextMessage(int code, String msg) {
    // Only LOAD_USER_VISIBAL codes surface the server message, falling back to the generic failure
    // text when it is null; other codes always use the generic text.
    if (code == SPKey.LOAD_USER_VISIBAL) {
      ToastShow.show(mContext, msg != null ? msg : "请求失败，请稍后重试");
      onFailed(msg == null ? "请求失败，请稍后重试" : msg);
    } else {
      onFailed("请求失败，请稍后重试");
      ToastShow.show(mContext, "请求失败，请稍后重试");
    }
  }
}

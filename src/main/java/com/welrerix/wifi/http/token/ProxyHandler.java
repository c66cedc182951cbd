/*
 * Dynamic-proxy handler that wraps each call on the target object in a deferred Observable. It
 * retries when the error is an IllegalArgumentException whose message is Token_refresh. Each retry
 * decision goes through refreshTokenWhenTokenInvalid, which either allows another attempt or opens
 * the login screen and fails. When a refresh flag is pending, updateMethodToken rewrites any
 * @Query("token") argument with the stored token.
 */
package com.welrerix.wifi.http.token;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.welrerix.wifi.app.MyApplication;
import com.welrerix.wifi.http.ApiException;
import com.welrerix.wifi.util.SharedPreferencesUtil;
import com.welrerix.wifi.util.ToastShow;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import retrofit2.http.Query;

import rx.Observable;
import rx.functions.Func1;

public class ProxyHandler implements InvocationHandler {

  private static final String TAG                      =ProxyHandler. class.getSimpleName();
  /**
   * token参数名
   */
  private static final String TOKEN                    = "token";

  /**
   * token失效时间间隔，小于该时间认为该token已被刷新过，不需要再刷新
   */
  private static final int    REFRESH_TOKEN_VALID_TIME = 30;
  /**
   * 被代理对象
   */
  private Object mProxyObject;
  /**
   * 是否需要刷新token
   */
  private boolean mIsTokenNeedRefresh;
  /**
   * Token更新时间
   */
  private static long           tokenChangedTime;
  /**
   * 刷新token时的异常
   */
  private        Throwable      mRefreshTokenError;
  /**
   * Only incremented here; once it exceeds 2, refresh attempts stop for this handler.
   */
  private int refresh = 0;

  /**
   * 构造
   *
   * @param object 代理对象
   */
  public ProxyHandler(Object object) {
    mRefreshTokenError = null;
    this.mProxyObject = object;
  }


  /**
   * 动态代理
   */
  @Override
  public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {

    // Using just(null) plus flatMap defers the reflective call until subscription, so each
    // retryWhen resubscription invokes the target method again with the current args.
    return Observable.just(null)
        .flatMap(new Func1<Object, Observable<?>>() {
          @Override public Observable<?> call(Object o) {
            try {
              if (mIsTokenNeedRefresh) {
                updateMethodToken(method, args);
              }
              // The target must return an Observable. Reflection failures become error emissions,
              // and InvocationTargetException is unwrapped so the retry check sees the real cause.
              return (Observable<?>) method.invoke(mProxyObject, args);
            } catch (InvocationTargetException e) {
              e.printStackTrace();
              return Observable.error(e.getCause());
            } catch (IllegalAccessException e) {
              e.printStackTrace();
              return Observable.error(e);
            }
          }
        })
        .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
          @Override public Observable<?> call(Observable<? extends Throwable> observable) {
            return observable.flatMap(new Func1<Throwable, Observable<?>>() {
              @Override public Observable<?> call(Throwable throwable) {
                if (throwable instanceof IllegalArgumentException &&
                    throwable.getMessage().equals("Token_refresh")) {
                  return refreshTokenWhenTokenInvalid();
                } else {
                  return Observable.error(throwable);
                }
              }
            });
          }
        });
  }

  /**
   * Token失效时进行refreshToken操作
   */
  private Observable<?> refreshTokenWhenTokenInvalid() {
    synchronized (ProxyHandler.class) {
      // The current time in milliseconds minus the last token change time; under the threshold the
      // token counts as fresh, so the flag is set and the call retries.
      if (new Date().getTime() - tokenChangedTime < REFRESH_TOKEN_VALID_TIME) {
        mIsTokenNeedRefresh = true;
        return Observable.just(true);
      } else {
        mRefreshTokenError = null;
        refresh++;
        // Example: the first two decisions leave refresh at 1 and 2 and retry; the third makes it
        // 3, shows the expiry toast, launches login and errors out.
        if(refresh>2) {
          ToastShow.show(MyApplication.getAppContext(), "登录失效,请重新登录");
          Intent intent = new Intent();
          intent.setAction("com.ggx.www.login");
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          MyApplication.getAppContext().startActivity(intent);
          return Observable.error(new ApiException());
        }else if(mRefreshTokenError!=null){
          return Observable.error(mRefreshTokenError);
        }else {
          return Observable.just(true);
        }
      }
    }
  }

  /**
   * 把方法参数中的token替换为最新的token
   *
   * @param method 方法
   * @param args   参数
   */
  private void updateMethodToken(Method method, Object[] args) {
    if (mIsTokenNeedRefresh
        && !TextUtils.isEmpty(SharedPreferencesUtil.getString(MyApplication.getAppContext(), TOKEN, null ))) {
      Annotation[][] annotationArray = method.getParameterAnnotations();
      if (annotationArray != null && annotationArray.length > 0) {
        for (int i = 0; i < annotationArray.length; i++) {
          Annotation[] annotations = annotationArray[i];
          for (Annotation annotation : annotations) {
            // Parameters are matched by position: annotation array index i corresponds to args[i],
            // so only parameters annotated @Query("token") are overwritten.
            if (annotation instanceof Query && TOKEN.equals(((Query) annotation).value())) {
              args[i] =SharedPreferencesUtil.getString(MyApplication.getAppContext(), TOKEN, null);
              Log.i(TAG, "=================>>在这里更新token");
            }
          }
        }
      }
      // Cleared only when a stored token was found; with no stored token the flag stays set and
      // the rewrite is attempted again on the next call.
      mIsTokenNeedRefresh = false;
    }
  }

}

/*
 * Retrofit body converter that parses the response bytes into the declared type. When that parse
 * throws a JSON syntax error, it reparses the same bytes to recover only the code field into an
 * otherwise empty BaseBean. Either way the result passes through handlerTokenTimeOut. On a token
 * error code, that method shows a toast, finishes activities through AppManager and starts the
 * login action in a new task.
 */
package com.welrerix.wifi.http.token;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.welrerix.wifi.app.MyApplication;
import com.welrerix.wifi.base.BaseBean;
import com.welrerix.wifi.manager.AppManager;
import com.welrerix.wifi.manager.SPKey;
import com.welrerix.wifi.util.ToastShow;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
  private final Gson          gson;
  private final TypeAdapter<T> adapter;

  GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {

    // The body is read into a byte array once, so it can be parsed a second time if the first
    // parse fails.
    byte[] bytes = value.bytes();
    JsonReader jsonReader = null;
    JsonReader errorJsonReader = null;

    try {
      jsonReader = gson.newJsonReader(new InputStreamReader(new ByteArrayInputStream(bytes),"UTF-8"));
      T obj = adapter.read(jsonReader);
      Log.e("json", "==============>>>  "+((BaseBean) obj).code);

      handlerTokenTimeOut(obj);
      return obj;
    } catch (JsonSyntaxException exception) {
      // 解析失败时只读取code字段
      try {
        errorJsonReader = gson.newJsonReader(new InputStreamReader(new ByteArrayInputStream(bytes),"UTF-8"));
        BaseBean obj = new BaseBean();
        obj.data = null;
        errorJsonReader.beginObject();
        // Every field other than code is skipped, so data stays null and the caller sees only the
        // code.
        while (errorJsonReader.hasNext()) {
          String name = errorJsonReader.nextName();
          if ("code".equals(name)) {
            // nextString also accepts a JSON number here; a non-numeric string makes
            // Integer.valueOf throw NumberFormatException.
            obj.code = Integer.valueOf(errorJsonReader.nextString());
          } else {
            errorJsonReader.skipValue();
          }
        }
        errorJsonReader.endObject();
        Log.e("json", "==============>>errCode  errorJsonReader   "+obj.code);

        handlerTokenTimeOut(obj);
        return (T) obj;
      } finally {
        if(errorJsonReader!=null) {
          errorJsonReader.close();
        }
        if(jsonReader!=null){
          jsonReader.close();
        }
      }
    }finally {
      if(jsonReader!=null){
        jsonReader.close();
      }
    }
  }
  private void handlerTokenTimeOut(Object obj){
    if(obj instanceof BaseBean) {
      BaseBean bean = (BaseBean) obj;
      // Matches the literal 30004 or SPKey.TOKEN_ERR; any other code, or a non-BaseBean object,
      // passes through unchanged.
      if (bean.code == 30004 || bean.code == SPKey.TOKEN_ERR) {
        ToastShow.show(MyApplication.getAppContext(), "登录失效,请重新登录");
        clearCache();
        AppManager.finishAllActivity();
        Intent intent = new Intent();
        intent.setAction("com.ggx.www.login");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getAppContext().startActivity(intent);
      }
    }
  }

  private void clearCache(){
  }
}

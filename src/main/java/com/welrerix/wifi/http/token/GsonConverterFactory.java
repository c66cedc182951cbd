/*
 * Retrofit converter factory that turns response bodies into objects with one shared Gson
 * instance. Parsing is done by GsonResponseBodyConverter.
 */
package com.welrerix.wifi.http.token;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用 GsonResponseBodyConverter 解析返回数据
 */
public class GsonConverterFactory extends Converter.Factory {
  private final Gson gson;

  public static GsonConverterFactory create() {
    return new GsonConverterFactory(new Gson());
  }

  private GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    // For each declared return type, Gson supplies its TypeAdapter, which the converter uses to
    // read that body.
    return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
  }
}

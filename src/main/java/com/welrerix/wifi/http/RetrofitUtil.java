/*
 * Builds a lazily created Retrofit client. Its OkHttp stack logs each response's timing and
 * headers, its calls return RxJava Observables, and its bodies pass through the custom Gson
 * converter. Callers reach the generated HttpApi through getInstance().getHttpApi().
 */
package com.welrerix.wifi.http;

import android.util.Log;

import com.welrerix.wifi.http.api.HttpApi;
import com.welrerix.wifi.http.token.GsonConverterFactory;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitUtil {
  private Retrofit retrofit;
  private HttpApi httpApi;
  private static RetrofitUtil instance;
  /**
   * The first call constructs the instance; every later call returns that same object.
   */
  public static RetrofitUtil getInstance() {
    if (instance == null) {
      instance = new RetrofitUtil();
    }
    return instance;
  }

  public HttpApi getHttpApi() {
    return httpApi;
  }

  private RetrofitUtil() {
    // The read timeout is fifteen minutes, so a stalled body read holds the request that long
    // before failing.
    final OkHttpClient client =
        new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor())
            .readTimeout(15, TimeUnit.MINUTES)
            .build();
    retrofit = new Retrofit.Builder().baseUrl("https://t.adserver.example:8091/api/v4/")
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build();
    httpApi = retrofit.create(HttpApi.class);
  }

  public static class LoggingInterceptor implements Interceptor {

    @Override public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();

      // Nanosecond timestamps around proceed give the elapsed time; dividing by 1e6 yields
      // milliseconds, e.g. 2,500,000 ns logs as 2.5ms.
      long t1 = System.nanoTime();
      Response response = chain.proceed(request);

      long t2 = System.nanoTime();
      Log.e("url","==================>>"+ String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
          response.request().url(), (t2 - t1) / 1e6d, response.headers()));
      return response;
    }
  }
}

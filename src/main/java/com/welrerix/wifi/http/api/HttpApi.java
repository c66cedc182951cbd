/*
 * Retrofit service interface with no endpoints declared; RetrofitUtil creates its implementation.
 */
package com.welrerix.wifi.http.api;

public interface HttpApi {

}

/*
 * Unchecked exception with no added fields; ProxyHandler emits it when token refresh gives up.
 */
package com.welrerix.wifi.http;

public class ApiException extends RuntimeException {
}

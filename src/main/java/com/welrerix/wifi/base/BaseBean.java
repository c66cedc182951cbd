/*
 * Holds a server reply: an int status code, a message and a payload of type T, readable by field
 * or getter.
 */
package com.welrerix.wifi.base;

/**
 * 服务器返回的数据
 */
public class BaseBean<T> {
    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

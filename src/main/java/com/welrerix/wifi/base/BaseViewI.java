/*
 * View contract that receives either a result of type V or an error message string.
 */
package com.welrerix.wifi.base;

/**
 * View基类
 */

public interface BaseViewI<V> {

    void showDataSuccess(V t);

    void showDataError(String errMsg);

}

/*
 * Plain holder pairing a function name with an int icon, filled by the constructor or directly.
 */
package com.welrerix.wifi.data;

public class HomeFunctionBean {

    public String name;
    public int icon;

    public HomeFunctionBean(){

    }

    public HomeFunctionBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}

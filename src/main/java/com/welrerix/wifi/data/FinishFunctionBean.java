/*
 * Plain data holder for one function card: int color and icon values, plus strings for the name,
 * content and button text. They are set through the full constructor, or assigned field by field
 * after using the empty one.
 */
package com.welrerix.wifi.data;

public class FinishFunctionBean {

    public int color;
    public int icon;
    public String functionName;
    public String functionContent;
    public String functionBtn;

    public FinishFunctionBean(int color, int icon, String functionName, String functionContent, String functionBtn) {
        this.color = color;
        this.icon = icon;
        this.functionName = functionName;
        this.functionContent = functionContent;
        this.functionBtn = functionBtn;
    }

    public FinishFunctionBean(){

    }
}

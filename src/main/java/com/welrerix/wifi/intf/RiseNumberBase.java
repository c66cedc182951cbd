/*
 * Declares a number-animating view contract: withNumber and setDuration return the view so calls
 * can be chained, start runs it, and setOnEnd registers a completion callback.
 */
package com.welrerix.wifi.intf;

import com.welrerix.wifi.ui.view.RiseNumberTextView;

public interface RiseNumberBase {
    RiseNumberTextView withNumber(float number);

    RiseNumberTextView withNumber(float number, boolean isFloat);

    RiseNumberTextView withNumber(int number);

    RiseNumberTextView setDuration(long duration);

    void start();

    void setOnEnd(RiseNumberTextView.EndListener callback);
}

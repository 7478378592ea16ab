/*
 * Callback that reports which rate-me option the user picked, as an integer code.
 */
package com.selreRix.app.dialog;

public interface RateMeListener {
    public void onRateMeOptionClick(int option);
}

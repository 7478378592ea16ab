/*
 * Callback that reports, with no arguments, that some loading work has finished.
 */
package com.selreRix.app.dialog;

public interface LoadingCompleteListener {
    public void onLoadingComplete();
}

/*
 * Callback that reports which share option was clicked, as an integer code.
 */
package com.selreRix.app.dialog;

public interface ShareClickListener {
    public void shareClicked(int shareOption);
}

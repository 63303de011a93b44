/*
 * Callback contract with two no-argument hooks, one to retry and one to close.
 */
package com.quanerex.android.instore.commons.view.ui;

@SuppressWarnings("javadoc")
public interface UiCallback {

    void onRetry();

    void onClose();
}

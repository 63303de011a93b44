/*
 * Callback for web card form navigation events and error messages.
 */
package com.quanerex.android.cardform.presentation.ui;

public interface CardFormWebCallback {
    void onNavigationEvent(String navEvent, String queryParams);

    void onError(String errorMessage);
}

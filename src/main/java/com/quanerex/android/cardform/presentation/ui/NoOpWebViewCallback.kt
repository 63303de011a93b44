/*
 * Implements both callback methods with empty bodies, for places where web events should be
 * ignored.
 */
package com.quanerex.android.cardform.presentation.ui

class NoOpWebViewCallback : CardFormWebCallback {
    override fun onError(currentMainPageUrl: String?) {
        // No op
    }

    override fun onNavigationEvent(eventUrl: String?, message: String) {
        // No op
    }
}

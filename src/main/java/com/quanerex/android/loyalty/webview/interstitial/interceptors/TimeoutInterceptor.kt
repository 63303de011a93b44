/*
 * Listens for the end of each web view load and then does two things: it clears the interstitial
 * activity's isLoaded flag and reports the showed_interstitial modal status.
 */
package com.quanerex.android.loyalty.webview.interstitial.interceptors

import com.quanerex.android.loyalty.webview.interstitial.LoyaltyInterstitialWebviewActivity
import com.quanerex.android.loyalty.webview.interstitial.ModalTracker
import com.quanerex.android.loyalty.webview.interstitial.interfaces.InterstitialInterface
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener

class TimeoutInterceptor(
    private val timeoutManager: InterstitialInterface
) : BridgeConnectedListener {
    override suspend fun onLoadFinished(
        url: String?,
        error: WebKitCoreError.LoadWebViewError?
    ) {
        (timeoutManager as LoyaltyInterstitialWebviewActivity).isLoaded = false
        ModalTracker.trackModalStatus("showed_interstitial")
    }
}

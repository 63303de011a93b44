/*
 * Signals that the system clipboard service could not be obtained as a ClipboardManager.
 */
package com.quanerex.android.singleplayer.billpayments.webview.nativeactions

class ClipboardProviderException : Exception("Couldn't get ClipboardManager from context") {
    companion object
}

package com.quanerex.android.singleplayer.billpayments.webview.utils;

/**
 * Marker interface for WebView utilities.
 */
public interface WebViewUtils {
}

package com.quanerex.android.singleplayer.billpayments.webview.utils;

/**
 * Default implementation of {@link WebViewUtils}. Does nothing at all.
 */
public final class DefaultWebViewUtils implements WebViewUtils {

    /**
     * The only instance, since the constructor below is private.
     */
    public static final DefaultWebViewUtils INSTANCE = new DefaultWebViewUtils();

    private DefaultWebViewUtils() {
    }
}

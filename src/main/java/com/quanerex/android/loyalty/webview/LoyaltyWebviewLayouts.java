/*
 * Non-instantiable holder of a single static int layout identifier.
 */
package com.quanerex.android.loyalty.webview;

public final class LoyaltyWebviewLayouts {
    private LoyaltyWebviewLayouts() {
    }

    public static int loy_webview_interstitial = 2131626951;
}

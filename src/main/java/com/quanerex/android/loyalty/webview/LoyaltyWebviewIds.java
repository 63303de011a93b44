/*
 * Non-instantiable holder of static int identifiers for the loyalty webview's views.
 */
package com.quanerex.android.loyalty.webview;

public final class LoyaltyWebviewIds {
    private LoyaltyWebviewIds() {
    }

    public static int app_bar_layout = 2131428628;
    public static int loy_webview_insterstitial_page_container = 2131435709;
}

/*
 * Holds the WebView paths in which the floating action button may be used. A list passed to the
 * constructor replaces the default list entirely rather than adding to it.
 */
package com.quanerex.android.maxwell_integrations.components.fab.eligibility

/**
 * Controls the use of [FloatingActionButton]'s in certain WebView
 * Activities by specifying their paths here.
 */
public class AllowedWebViewPaths(
    val allowedWebViewPaths : List<String> = defaultAllowedWebViewPaths,
) {
    /**
     * The companion keeps one shared default list for every instance built without an argument.
     */
    public companion object {
        /**
         * Built with listOf, so the list is read-only, and each entry starts with a slash.
         */
        public val defaultAllowedWebViewPaths:
        List<String> = listOf(
            "/money-inflows",
            "/benefits",
            "/conta-mais/hub",
            "/credits/consumer/scoring/profile",
            "/investments/products",
            "/open-banking/my-money/app/balance",
            "/pampa/profile",
            "/pix/home/hub",
            "/sp/cdp/v3/commitments/bulk-pending-payments",
            "/sp/prepaid/cellphone/init",
            "/sp/prepaid/transport/init",
        )
    }
}

/*
 * Defines the action names reported when monitoring link handling, grouped by link kind: deep
 * links, short URLs, web links and cross-app links. Each kind has init, success and error names,
 * and every value starts with navigation_.
 */
package com.quanerex.android.navigation.linkmonitoring.monitoring

object LinkMonitoringActions {

    // Deep Links
    const val DEEPLINK_INIT: String = "navigation_deeplink_init"
    const val DEEPLINK_SUCCESS: String = "navigation_deeplink_success"
    const val DEEPLINK_ERROR: String = "navigation_deeplink_error"

    // Short Urls
    const val SHORT_URL_INIT: String = "navigation_short_url_init"
    const val SHORT_URL_SUCCESS: String = "navigation_short_url_success"
    const val SHORT_URL_ERROR: String = "navigation_short_url_error"

    // Web Links
    const val WEBLINK_INIT: String = "navigation_web_link_init"
    const val WEBLINK_SUCCESS: String = "navigation_web_link_success"
    const val WEBLINK_ERROR: String = "navigation_web_link_error"
    /**
     * Only web links have a fallback action name.
     */
    const val WEBLINK_FALLBACK: String = "navigation_web_link_fallback"

    // Cross App Links
    const val CROSS_APP_LINKS_INIT: String = "navigation_cross_app_links_init"
    /**
     * Get, fetch and dispatch are cross-app link names in addition to init, success and error.
     */
    const val CROSS_APP_LINKS_GET: String = "navigation_cross_app_links_get"
    const val CROSS_APP_LINKS_FETCH: String = "navigation_cross_app_links_fetch"
    const val CROSS_APP_LINKS_DISPATCH: String = "navigation_cross_app_links_dispatch"
    const val CROSS_APP_LINKS_SUCCESS: String = "navigation_cross_app_links_success"
    const val CROSS_APP_LINKS_ERROR: String = "navigation_cross_app_links_error"
}

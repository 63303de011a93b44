/*
 * Names the query-parameter keys that autosuggest deep links are read from and written with, each
 * constant holding the literal key text. The annotation keeps the enum from being stripped or
 * renamed by code shrinking.
 */
package com.quanerex.android.autosuggest.ui.delegate.deeplink

import androidx.annotation.Keep

@Keep
enum class DeepLinkKeyParams(val key: String) {
    QUERY("query"),
    SCHEMA("schema"),
    AUTHORITY("authority"),
    PLATFORM_ID("platform_id"),
    HISTORY_PROXY_KEY("history_proxy_key"),
    FRAGMENT("fragment"), PLACEHOLDER("placeholder"), FILTER("filter"),
    FILTERS("filters"), SITE_ID("siteId"), KEY("key"), VALUE("value"), DISPLAY_VALUE("displayValue"), CHECKED("checked"),
    AUTOSUGGEST_HOST("autosuggest_host"),
    AUTOSUGGEST_ENDPOINT("autosuggest_endpoint")
}

package com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation

/**
 * Object to format query parameters that will be added to url to open in InAppBrowser.
 */
internal object OpenInAppBrowserQueryParamFormatter : (Pair<String, String>) -> CharSequence {
    /**
     * Key and value are used as given, e.g. ("q", "a b") gives "q=a b".
     */
    override fun invoke(pair: Pair<String, String>) = "${pair.first}=${pair.second}"
}

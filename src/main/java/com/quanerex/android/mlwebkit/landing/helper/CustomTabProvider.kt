package com.quanerex.android.mlwebkit.landing.helper

import androidx.browser.customtabs.CustomTabsIntent

/**
 * Builds the custom tabs intent a landing opens outside links with. [launch] is told the browser
 * package whose custom tabs service is connected, and the url the tabs were prepared for.
 */
abstract class CustomTabProvider {

    var packageName: String? = null
        private set

    var url: String? = null
        private set

    open fun launch(packageName: String, url: String) {
        this.packageName = packageName
        this.url = url
    }

    abstract fun buildCustomTabsIntent(): CustomTabsIntent
}

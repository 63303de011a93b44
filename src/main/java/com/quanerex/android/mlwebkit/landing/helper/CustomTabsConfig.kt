package com.quanerex.android.mlwebkit.landing.helper

import androidx.browser.customtabs.CustomTabsIntent

/**
 * The landing's default custom tabs: a plain intent, pinned to the connected browser package
 * once there is one.
 */
class CustomTabsConfig : CustomTabProvider() {

    override fun buildCustomTabsIntent(): CustomTabsIntent {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        packageName?.let { customTabsIntent.intent.setPackage(it) }
        return customTabsIntent
    }
}

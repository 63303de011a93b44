package com.quanerex.android.mlwebkit.inappbrowser.config

/**
 * Data class representing the configuration for the In-App Browser.
 *
 * @param url The URL to be opened in the browser.
 * @param color The color of the top bar in the browser.
 * @param showTitle Whether to show the title in the browser.
 * @param keepOnStack Whether to keep the browser on the stack.
 */
data class InAppBrowserConfig(
    val url: String?,
    val color: String?,
    val showTitle: Boolean,
    val keepOnStack: Boolean,
)

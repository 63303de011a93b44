/*
 * Immutable value recording a web view's class name, package name and whether it is custom.
 */
package com.quanerex.android.mlwebkit.page.tracker.error.custom

internal data class CustomExtras(
    val isCustomWebView: Boolean,
    val className: String,
    val packageName: String,
)

package com.quanerex.android.mlwebkit.core.utils

import android.content.Context
import androidx.webkit.WebViewCompat
import java.lang.ref.WeakReference

class WebViewPackageInfo(context: Context?) {
    private val context = WeakReference(context).get()
    /**
     * Resolved at most once, on first read; stays null when no context was given.
     */
    private val lazyPackageInfo = lazy { context?.let { WebViewCompat.getCurrentWebViewPackage(it) } }

    /** The package name of the WebView in use, or null when it cannot be read. */
    val packageName: String?
        get() = lazyPackageInfo.value?.packageName

    /** The version name of the WebView in use, or null when it cannot be read. */
    val versionName: String?
        get() = lazyPackageInfo.value?.versionName
}

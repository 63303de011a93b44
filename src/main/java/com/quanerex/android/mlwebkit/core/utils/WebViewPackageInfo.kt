/*
 * Resolves the current WebView package lazily from an optional context.
 */
package com.quanerex.android.mlwebkit.core.utils

import android.content.Context
import androidx.webkit.WebViewCompat
import java.lang.ref.WeakReference

class WebViewPackageInfo(context: Context?) {
    private val context = WeakReference(context).get()
    /**
     * Computed once on first access, and null when no context was given.
     */
    private val lazyPackageInfo = lazy { context?.let { WebViewCompat.getCurrentWebViewPackage(it) } }
}

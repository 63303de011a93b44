package com.quanerex.android.scannerscreen.di.provider

import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeApi

/**
 * Sets the background color of the page's web view, if there is one.
 */
internal fun setBackgroundColor(nativeApi: PageNativeApi, color: Int) {
    // When the page has no web view, nothing happens.
    nativeApi.webKitView?.setBackgroundColor(color)
}

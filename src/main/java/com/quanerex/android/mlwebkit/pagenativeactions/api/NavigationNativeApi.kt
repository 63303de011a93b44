package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.net.Uri

/**
 * Navigation of a WebKit page for native actions: going back, reloading, opening a deeplink,
 * grouping screens, finishing with a result, and the store shared by a group of screens.
 */
interface NavigationNativeApi {
    fun navigateBack(level: Int)

    fun reload()

    fun navigateToDeeplink(
        deeplink: Uri,
        closeCurrentPage: Boolean,
        screensGroup: String?,
        transition: NavigationTransition,
    ): Boolean

    fun setScreensGroup(screensGroup: String)

    fun finishWithResult(result: String?)

    fun getStore(): String?

    fun saveStore(storageInfo: String)
}

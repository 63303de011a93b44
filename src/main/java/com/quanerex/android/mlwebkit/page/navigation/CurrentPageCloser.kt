package com.quanerex.android.mlwebkit.page.navigation

/**
 * Closes the screen that shows the current WebKit page (for example after a deeplink opened
 * elsewhere with "close current page").
 */
interface CurrentPageCloser {
    fun closeCurrentPage()
}

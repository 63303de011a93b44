/*
 * Adapts the page's NavigationNativeApi calls onto a NavigationStrategy, a StorageAccess and a
 * reload callback, passing each call straight through.
 */
package com.quanerex.android.mlwebkit.page.navigation

import android.net.Uri
import com.quanerex.android.mlwebkit.core.navigation.InvalidNavigationException
import com.quanerex.android.mlwebkit.core.navigation.UnsafeNavigationException
import com.quanerex.android.mlwebkit.page.ui.StorageAccess
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationTransition

internal class WebkitNavigationApi(
    private val navigationStrategy: NavigationStrategy,
    private val store: StorageAccess,
    private val pageReloader: () -> Unit,
) : NavigationNativeApi {
    override fun navigateBack(level: Int) {
        navigationStrategy.navigateBack(level)
    }

    override fun reload() {
        pageReloader.invoke()
    }

    @Throws(InvalidNavigationException::class, UnsafeNavigationException::class)
    override fun navigateToDeeplink(
        deeplink: Uri,
        closeCurrentPage: Boolean,
        screensGroup: String?,
        transition: NavigationTransition,
    ): Boolean {
        // Returns true whenever the strategy returns, so this method never returns false; failures
        // arrive only as the declared exceptions.
        navigationStrategy.navigateToDeeplink(deeplink, closeCurrentPage, screensGroup, transition)
        return true
    }

    override fun setScreensGroup(screensGroup: String) {
        navigationStrategy.setScreensGroup(screensGroup)
    }

    override fun finishWithResult(result: String?) {
        navigationStrategy.finishWithResult(result)
    }

    /**
     * Store reads and writes pass strings through to StorageAccess unchanged, with no parsing
     * here.
     */
    override fun getStore(): String? = store.getStore()

    override fun saveStore(storageInfo: String) {
        store.saveStore(storageInfo)
    }
}

/*
 * Wraps another LocalHomeDataSource, forwarding save, get and clear to it. When the wrapped source
 * has nothing stored, get returns a fixed six-section placeholder. No flag chooses between layouts
 * here, and the placeholder is never saved to the source.
 */
package com.quanerex.android.wallet.home.loading.local.skeleton

import com.quanerex.android.wallet.home.api.model.HomeModel2
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource

class DefaultLocalNavigationRepository(
    private val source: LocalHomeDataSource
) : LocalHomeDataSource {

    /**
     * Unlike DefaultLocalHomeRepository, a null state is dropped here and never reaches the
     * wrapped source.
     */
    override suspend fun save(loadingState: LoadingState?) {
        loadingState?.let { source.save(it) }
    }

    // Falls back to a skeleton layout when nothing is stored yet.
    override suspend fun get(): LoadingState? = source.get() ?: run {
        // A new placeholder is built on each call while the source stays empty.
        LoadingState().apply {
            isLoaded = true
            addSection(HomeModel2(ID_HEADER_AVATAR, "HEADER_AVATAR", "HEADER_AVATAR", null, null))
            addSection(HomeModel2(ID_CROSS_SELLING, "CROSS_SELLING", "CROSS_SELLING", null, null))
            addSection(HomeModel2(ID_HEADER_ACCOUNT, "HEADER_ACCOUNT", "HEADER_ACCOUNT", null, null))
            addSection(HomeModel2(ID_PADDING, "PADDING", "PADDING", null, null))
            addSection(HomeModel2(ID_HORIZONTAL_CARDS, "HORIZONTAL_CARDS", "HORIZONTAL_CARDS", null, null))
            addSection(HomeModel2(ID_NAVIGATION_MENU, "NAVIGATION_MENU", "NAVIGATION_MENU", null, null))
        }
    }

    override fun clear() = source.clear()

    companion object {
        // Each section gets its own id, from 1 to 6, in the order the sections are added below.
        private const val ID_HEADER_AVATAR = 1
        private const val ID_CROSS_SELLING = 2
        private const val ID_HEADER_ACCOUNT = 3
        private const val ID_PADDING = 4
        private const val ID_HORIZONTAL_CARDS = 5
        private const val ID_NAVIGATION_MENU = 6
    }
}

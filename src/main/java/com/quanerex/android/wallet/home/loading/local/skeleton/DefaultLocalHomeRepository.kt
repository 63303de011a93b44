/*
 * Wraps another LocalHomeDataSource, passing save and clear straight through and returning the
 * wrapped source's state from get. When that source returns null, get builds one of two
 * placeholder layouts instead. SkeletonHelper.isSkeletonHomeHdEnabled is read on every call to
 * choose between them. The placeholder is only returned and is never written back to the source.
 */
package com.quanerex.android.wallet.home.loading.local.skeleton

import com.quanerex.android.wallet.home.api.model.HomeModel2
import com.quanerex.android.wallet.home.loading.HeaderDomain2
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.sections.multiwidget.helper.SkeletonHelper

class DefaultLocalHomeRepository(
    private val source: LocalHomeDataSource
) : LocalHomeDataSource {

    /**
     * A null state is forwarded to the wrapped source as is.
     */
    override suspend fun save(loadingState: LoadingState?) = source.save(loadingState)

    // Falls back to a skeleton layout when nothing is stored yet.
    override suspend fun get(): LoadingState? = source.get()
        ?: if (SkeletonHelper.isSkeletonHomeHdEnabled) {
            // HD layout has four sections and a header with hideButton set, while the simple
            // layout below leaves the header untouched.
            LoadingState().apply {
                isLoaded = true
                header = HeaderDomain2(hideButton = true)
                addSection(HomeModel2(ID_BANKING_HD, "banking_hd", "BANKING_HD", null, null))
                addSection(HomeModel2(ID_SHADOW1, "shadow_1", "SEPARATOR", null, null))
                addSection(HomeModel2(ID_CARDS, "cards_hd", "MULTI_WIDGET", null, null))
                addSection(HomeModel2(ID_CREDITS, "credits_hd", "MULTI_WIDGET", null, null))
            }
        } else {
            LoadingState().apply {
                isLoaded = true
                addSection(HomeModel2(ID_BANKING_SIMPLE, "banking_v2", "BANKING_V2", null, null))
                addSection(HomeModel2(ID_SHORTCUTS, "shortcuts", "SHORTCUTS", null, null))
                addSection(HomeModel2(ID_ACTIVITIES, "activities", "ACTIVITIES", null, null))
            }
        }

    override fun clear() = source.clear()

    companion object {
        // These IDs are used only by the placeholder layouts: the first four by the HD branch and
        // the last three by the simple branch.
        private const val ID_BANKING_HD = 1
        private const val ID_SHADOW1 = 2
        private const val ID_CARDS = 3
        private const val ID_CREDITS = 4
        private const val ID_BANKING_SIMPLE = 0
        private const val ID_SHORTCUTS = 3
        private const val ID_ACTIVITIES = 6
    }
}

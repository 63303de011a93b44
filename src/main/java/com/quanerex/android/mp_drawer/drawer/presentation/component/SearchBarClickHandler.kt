/*
 * A search-bar click callback: it packs the hint into a Bundle as both the hint and the
 * accessibility text, adds an expanded flag, then launches navigateFromSearch in the given scope.
 * A null hint is stored as an empty string.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import android.os.Bundle
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp_drawer.drawer.analytics.core.DrawerAnalyticsCore
import com.quanerex.android.mp_drawer.drawer.domain.model.Search
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SearchBarClickHandler(
    private val scope: CoroutineScope,
    private val hint: String?,
    private val scrollFraction: Float,
    private val queryParams: Map<String, Any>?,
    private val router: FujiRouter,
    private val search: Search,
    private val analytics: DrawerAnalyticsCore
) : () -> Unit {

    override fun invoke() {
        val extras = Bundle().apply {
            putString("EXTRA_SEARCH_BAR_HINT", hint.orEmpty())
            putString("EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT", hint.orEmpty())
            // The flag is true only while the scroll fraction is below one half. For example, 0.3
            // gives true, while 0.5 and 0.8 give false.
            putBoolean("EXTRA_IS_SEARCH_BOX_EXPANDED", scrollFraction < 0.5)
        }
        scope.launch {
            navigateFromSearch(queryParams, router, search, extras, analytics)
        }
    }
}

/*
 * Wraps the search screen in a FujiView, passing on the visibility flag it receives with the fixed
 * fragment, query, title and enabled values.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.compose.runtime.Composable

import com.quanerex.android.mp3.components.view.FujiView

class SearchFujiViewLambda(
    private val fragment: SearchFragment,
    private val initialQuery: String,
    private val screenTitle: String,
    private val enabled: Boolean,
) {

    @Composable
    operator fun invoke(visible: Boolean) {
        FujiView {
            // A fresh SearchScreenLambda is built each time this content composes.
            val screen = SearchScreenLambda(fragment, initialQuery, screenTitle, enabled, visible = visible)
            screen.invoke()
        }
    }
}

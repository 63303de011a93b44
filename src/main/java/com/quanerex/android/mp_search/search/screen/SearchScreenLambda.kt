/*
 * Reads the fragment's view model value during composition and renders SearchScreen with it and
 * the stored query, title, enabled and visible flags.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.compose.runtime.Composable

class SearchScreenLambda(
    private val fragment: SearchFragment,
    private val initialQuery: String,
    private val screenTitle: String,
    private val enabled: Boolean,
    private val visible: Boolean
) {

    @Composable
    operator fun invoke() {
        val viewModel = fragment.viewModel.value
        SearchScreen(viewModel, initialQuery, screenTitle, enabled, visible)
    }
}

/*
 * Builds the search activity's Compose content by wrapping a SearchFujiViewLambda, rebuilt for
 * each visibility flag, and handing it to the hosting SearchActivity.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.compose.runtime.Composable

class SearchActivityContentLambda(
    private val fragment: SearchFragment,
    private val initialQuery: String,
    private val screenTitle: String,
    private val enabled: Boolean
) {

    @Composable
    operator fun invoke() {
        val content: @Composable (Boolean) -> Unit = { visible ->
            SearchFujiViewLambda(fragment, initialQuery, screenTitle, enabled).invoke(visible)
        }
        // Throws if the fragment is not attached, or if its activity is not a SearchActivity.
        val activity = fragment.requireActivity() as SearchActivity
        activity.SearchActivityContent(content)
    }
}

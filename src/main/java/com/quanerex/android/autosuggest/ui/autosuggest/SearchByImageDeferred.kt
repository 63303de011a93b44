/*
 * Suspends on the search-by-image check and returns its result unchanged.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import com.quanerex.android.autosuggest.utils.SearchByImageChecker

internal suspend fun searchByImageDeferred(): Boolean {
    val shouldAddSearchByImage = SearchByImageChecker.check()
    return shouldAddSearchByImage
}

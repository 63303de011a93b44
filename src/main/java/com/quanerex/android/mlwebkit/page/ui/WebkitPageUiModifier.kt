/*
 * Lets page code apply UI state, show snackbars and set query parameters.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.page.ui.snackbar.PageSnackbar

interface WebkitPageUiModifier {
    fun applyUiState(newState: PageUiState)
    fun showSnackbar(config: PageSnackbar)
    fun setQueryParams(actions: ArrayList<*>)
}

/*
 * Load results of the selector, under the BaseAction2 root: unavailable, no cards, an error with
 * its exception, or still loading.
 */
package com.quanerex.android.px.pmselector.internal.presentation.base

import com.quanerex.android.px.pmselector.internal.presentation.SelectorVM

sealed class LoadState : BaseAction2() {
    object Unavailable : LoadState()
    object NoCards : LoadState()
    data class Error(val exception: Exception) : LoadState()

    /**
     * Success carries the built view model and whether a new card was added.
     */
    data class Success(val data: SelectorVM, val wasAddedNewCard: Boolean) : LoadState()

    object Loading2 : LoadState()
}

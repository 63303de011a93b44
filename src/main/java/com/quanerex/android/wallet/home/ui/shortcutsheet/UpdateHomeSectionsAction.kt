/*
 * Saves the given loading state as the home through the presenter's local home repository.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import com.quanerex.android.wallet.home.loading.LoadingState

internal class UpdateHomeSectionsAction(
    private val presenter: ShortcutSheetPresenterImpl,
    private val home: LoadingState
) {
    suspend fun run() {
        presenter.localHomeRepository.save(home)
    }
}

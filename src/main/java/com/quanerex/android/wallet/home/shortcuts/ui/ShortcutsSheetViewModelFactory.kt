/*
 * Hands ViewModelProvider a ShortcutsSheetViewModel built around the use case passed to this
 * factory.
 */
package com.quanerex.android.wallet.home.shortcuts.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerex.android.wallet.home.shortcuts.domain.usecase.ShortcutsUseCase

class ShortcutsSheetViewModelFactory(
    val editFavoriteShortcutsUseCase: ShortcutsUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel>  create(modelClass: Class<T>,extras: CreationExtras): T {
        // The interface's default forwards to the single-argument create below, so both paths
        // build the same view model.
        return super.create(modelClass, extras)
    }
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every request yields a ShortcutsSheetViewModel cast to T.
        return ShortcutsSheetViewModel(editFavoriteShortcutsUseCase) as T
    }
}

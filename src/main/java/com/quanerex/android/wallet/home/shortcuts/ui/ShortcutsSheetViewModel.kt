/*
 * Runs the shortcuts use case with a list of favorite IDs on the view model's coroutine scope and
 * exposes whatever Result it returns through a read-only LiveData the sheet observes.
 */
package com.quanerex.android.wallet.home.shortcuts.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.wallet.home.shortcuts.domain.usecase.ShortcutsUseCase
import kotlinx.coroutines.launch
import kotlin.Result

class ShortcutsSheetViewModel(
    private val editFavoriteShortcuts: ShortcutsUseCase
    ) : ViewModel() {

    private val _editFavoritesResult = MutableLiveData<Result<*>>()
    val editFavoritesResult: LiveData<Result<*>>
        get() = _editFavoritesResult

    fun editFavorites(favoriteIDs: List<String>) {
        viewModelScope.launch {
            (editFavoriteShortcuts)(favoriteIDs).also {
                // postValue lets the result be delivered even when the use case resumes off the
                // main thread.
                _editFavoritesResult.postValue(it)
            }
        }
    }
}

/*
 * Loads the shortcut for a store, brand and operation, records those ids on the view model, and
 * turns the response into a content state, an error effect or an error state. When the loaded
 * action asks for polling, it also starts one background status fetch.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.ShortcutRepositoryImpl
import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.ShortcutRemoteDataSource
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.effect.ShortcutModalUiEffect
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.state.ShortcutState
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode

import kotlinx.coroutines.launch

internal suspend fun ShortcutModalViewModel.loadShortcut(
    storeId: String,
    brand: String,
    operation: String
) {
    // Loading is shown first and stays when the response carries an action deeplink.
    state.value = ShortcutState.LoadingState
    this.storeId = storeId
    this.brandId = brand
    this.trackingId = operation
    // A failed cast or a failed fetch both end in onFailure.
    runCatching {
        ((loadShortcutUseCase.repository as ShortcutRepositoryImpl).remoteDataSource as ShortcutRemoteDataSource)
            .getShortcut(operation, brand, storeId)
    }
        .onSuccess {
            val deeplink = it.action?.deeplink
            if (!deeplink.isNullOrEmpty()) {
                // A non-empty deeplink short-circuits: ShowErrorEffect is emitted and no content
                // state is set.
                effects.emit(ShortcutModalUiEffect.ShowErrorEffect(deeplink))
            } else {
                state.value = ShortcutState.ContentState(it)
                if (it.action?.isPolling == true) {
                    // Launched on its own coroutine, so this function returns without waiting for
                    // the poll.
                    viewModelScope.launch { getStatusPolling() }
                }
            }
        }
        .onFailure {
            // A null exception message becomes an empty description.
            state.value = ShortcutState.ErrorState(ErrorCode.SHORTCUT_LOAD_ERROR, it.message.orEmpty(), it, operation)
        }
}

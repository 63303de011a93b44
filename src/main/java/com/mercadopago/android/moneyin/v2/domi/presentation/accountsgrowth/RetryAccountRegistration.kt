/*
 * Retries account registration by showing loading and requesting a form for the account with the
 * "accounts" deep link type. The reply becomes a container effect when its redirect is usable, and
 * otherwise a deeplink effect built from its model. Any failure becomes an error state with the
 * start-registration error code.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.t6
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.startaccountregistration.StartAccountRegistrationApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.DomiAccountsGrowthUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.DomiAccountsGrowthUiState.ShowLoadingUiState
import kotlinx.coroutines.launch

fun DomiAccountsGrowthViewModel.retryAccountRegistration(accountId: String) {
    viewModelScope.launch {
        runCatching {
            val deepLinkType = "accounts"
            showUiState(ShowLoadingUiState)
            val openForm =
                accountsRepository.requestAccountRegistration(accountId = accountId, deepLinkType = deepLinkType)
            val containerUrl = openForm.redirect
            // The container path needs redirect to be non-null and t6.j to return true on it;
            // otherwise the deeplink path runs, even when redirect is present.
            if (containerUrl != null && t6.j(containerUrl)) {
                ContainerUiEvent(containerUrl)
            } else {
                // A null model yields a null deeplink URL inside DeeplinkAttrs, while a model of
                // another type throws ClassCastException and ends in onFailure.
                val model = openForm.model as StartAccountRegistrationApiModel?
                val deeplinkUrl = model?.deeplink?.url
                DeeplinkUiEvent(DeeplinkAttrs(deeplinkUrl))
            }
        }.onSuccess { effect ->
            when (effect) {
                is ContainerUiEvent -> emitUiEffect(effect)
                is DeeplinkUiEvent -> {
                    // Only the deeplink path clears the error before emitting; the container path
                    // emits directly.
                    clearError()
                    emitUiEffect(effect)
                }
                else -> Unit
            }
        }.onFailure { error ->
            showUiState(
                ShowErrorUiState(
                    error = error,
                    code = ApiErrorNumber.DOMI_START_ACCOUNT_REGISTRATION_ERROR_CODE.value
                )
            )
        }
    }
}

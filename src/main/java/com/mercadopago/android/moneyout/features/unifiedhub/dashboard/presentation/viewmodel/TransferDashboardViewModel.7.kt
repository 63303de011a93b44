/*
 * Turns dashboard and header API responses, optional configuration values and empty-filter results
 * into UI status values through calls to setStatus. The response handlers compare the response's
 * raw status with ApiResponse.Status values and pick one of three paths. A redirect uses the
 * response's deeplink, a success passes the model, config and texts to a success handler, and any
 * other status reports an error wrapping an exception. The handlers for optional values pick a
 * status that wraps the value when it is present and a fallback status when it is null or empty.
 * Every handler is a suspend function, so it must be called from a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.extensions.ifNotEmpty
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InactivityConfiguration
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferExperience
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.VoiceOfCostumer2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ConfigureInactivityTimeOut
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FavoriteEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FilterEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.IdleState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.LoadingState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.NetworkError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.Redirect2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowTransferExperience
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowVoiceOfCostumer
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowWithdrawMethods
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ZeroBalanceState

class TransferDashboardViewModel(
    private val crowdingRepository: DashboardItem
) : ViewModel() {

    companion object

    /**
     * Métodos para manejar responses y el estado de la UI
     */
    private suspend fun handleTimeOutConfiguration(configuration: InactivityConfiguration?) {
        // Nothing is set unless both the deeplink and the timer are present. For example, a timer
        // with a null deeplink leaves the current status unchanged, and so does a null
        // configuration.
        configuration?.let {
            val deeplink = it.redirectDeeplink
            val timeOut = it.timer
            if (deeplink != null && timeOut != null) {
                setStatus(ConfigureInactivityTimeOut(deeplink, timeOut))
            }
        }
    }

    private suspend fun handleTransferExperience(
        transferExperience: TransferExperience?,
    ) {
        // A missing experience does not leave the status as it was; it sets ZeroBalanceState
        // instead.
        if (transferExperience != null) {
            setStatus(ShowTransferExperience(transferExperience))
        } else {
            setStatus(ZeroBalanceState)
        }
    }

    private suspend fun handleVoiceOfCostumer(voiceOfCostumer: VoiceOfCostumer2?) {
        // Null voice-of-customer data falls back to IdleState.
        if (voiceOfCostumer != null) {
            setStatus(ShowVoiceOfCostumer(voiceOfCostumer))
        } else {
            setStatus(IdleState)
        }
    }

    private suspend fun handleWithdrawMethods(withdrawMethod: List<WithDrawMethod>) {
        // The onValueSet lambda wraps the list in ShowWithdrawMethods, and the trailing lambda is
        // the branch that sets LoadingState.
        withdrawMethod.ifNotEmpty(onValueSet = {
            setStatus(ShowWithdrawMethods(it))
        }) {
            setStatus(LoadingState)
        }
    }

    private suspend fun handledDashboardResponse(result: ApiResponse<TransferDashboardHeader?>) {
        // The raw status is compared with each enum's value, so any status other than REDIRECT or
        // SUCCESS lands in the else branch as an InvalidStatusException.
        when (result.status) {
            ApiResponse.Status.REDIRECT.value -> {
                val deeplink = result.redirectDeeplink

                // The elvis branch runs when the deeplink is null, so a redirect with no target
                // becomes a NetworkError carrying InvalidDeeplinkException.
                deeplink?.let { setStatus(Redirect2(it)) }
                    ?: setStatus(NetworkError(InvalidDeeplinkException()))
            }

            ApiResponse.Status.SUCCESS.value -> {
                val headerDomain = result.model
                val actions = result.config
                val text = result.texts
                handleSuccessDashboardResponse(headerDomain, actions, text)
            }

            else -> {
                setStatus(NetworkError(InvalidStatusException()))
            }
        }
    }

    private suspend fun onDeleteAccountSuccess(response: ApiResponse<Unit>, recentId: String) {
        // Only SUCCESS and ERROR are matched, and any other status sets nothing. On success,
        // recentId is forwarded to onSuccessDeleteResponse.
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> onSuccessDeleteResponse(recentId)
            ApiResponse.Status.ERROR.value -> setStatus(DeleteAccountError)
        }
    }

    private suspend fun handledEmptyFilter(isFavoriteTabSelected: Boolean, filterText: String) {
        // The favorites branch must come first because both filter branches only need non-empty
        // text. For example, the favorites tab with "ana" shows the favorites search text, another
        // tab with "ana" shows the general search text, and empty text on any tab shows
        // FavoriteEmpty.
        when {
            isFavoriteTabSelected && filterText.isNotEmpty() -> {
                setStatus(
                    FilterEmpty(
                        crowdingRepository.getCrowdingText("transfer_hub_recent_account_empty_search_favorites")
                    )
                )
            }

            filterText.isNotEmpty() -> {
                setStatus(
                    FilterEmpty(
                        crowdingRepository.getCrowdingText("transfer_hub_recent_account_empty_search")
                    )
                )
            }

            else -> {
                // Empty filter text reaches this branch even when the favorites tab is not
                // selected.
                setStatus(
                    FavoriteEmpty(
                        crowdingRepository.getCrowdingText("transfer_hub_recent_account_empty_title_favorites"),
                        "empty_list_favorites"
                    )
                )
            }
        }
    }

    private suspend fun handledHeaderResponse(
        response: ApiResponse<TransferDashboardHeader?>,
        initConfigModel: InitConfigModel
    ) {
        // Success here does more than in handledDashboardResponse: it also runs the coach mark,
        // newbie modal and favorite-snackbar steps.
        when (response.status) {
            ApiResponse.Status.REDIRECT.value -> {
                val deeplink = response.redirectDeeplink

                deeplink?.let { setStatus(Redirect2(it)) }
                    ?: setStatus(NetworkError(InvalidDeeplinkException()))
                // Exits right after the redirect status is set.
                return
            }

            ApiResponse.Status.SUCCESS.value -> {
                val headerDomain = response.model
                val actions = response.config
                val text = response.texts
                // The header status is set first, then the coach mark and modal from
                // initConfigModel are handled, and finally the snackbar flag is saved from the
                // same response.
                handleSuccessHeaderResponse(headerDomain, actions, text)
                handleCoachMark(initConfigModel.coachMark)
                handleModalNewbieUser(initConfigModel.modalCard)
                saveShouldShowFavoriteSnackbar(response)
            }

            else -> {
                setStatus(NetworkError(InvalidStatusException()))
            }
        }
    }

}

/*
 * Loads the transfer dashboard on the IO dispatcher and turns each result into a status object
 * (EmptyState, Redirect, NetworkError or BodyError) whose setStatus call publishes it. An
 * init-config response either goes on with the normal flow, redirects, or, on a failure that P4.e
 * does not accept, falls back to one full dashboard request. The split path fetches header and
 * body at the same time but always handles the header first. Crowding texts are reset before a
 * full request and read back when body errors are built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.P4
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CrowdingRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardBody
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.BodyError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.NetworkError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TransferDashboardViewModel(
    private val transferSessionRepository: TransferSessionRepository,
    private val crowdingRepository: CrowdingRepository,
    private val dispatcher: ViewStateHolder
) : ViewModel() {

    /**
     * Starts a full dashboard request in its own coroutine and returns the Job; grouped defaults
     * to null, which is also the value the init-config fallback passes.
     */
    private fun getTransferDashboardResponse(
        flowId: String,
        skippedModalId: String,
        grouped: Boolean? = null,
        skipRegulateUser: Boolean
    ) = viewModelScope.launch(dispatcher.getIODispatcher()) {
        // Old crowding texts are cleared and the empty state is set before the request, so the
        // screen shows no earlier status while the call runs.
        crowdingRepository.resetCrowdingTexts()

        EmptyState.setStatus()

        // The flow id is written on the class itself, not on the injected
        // transferSessionRepository instance, so every reader of FLOW_ID sees the latest flow.
        TransferSessionRepository.FLOW_ID = flowId

        val dashboardResponse = getDashboardResponse(flowId, skippedModalId, grouped, skipRegulateUser)
        handleApiResponse(dashboardResponse)
    }

    private fun getTransferDashboardSplitResponse(
        flowId: String,
        skippedModalId: String,
        initConfigModel: InitConfigModel,
        skipRegulateUser: Boolean
    ) = viewModelScope.launch(dispatcher.getIODispatcher()) {
        // Both requests start together inside the launched coroutine; awaiting the header first
        // means its status is set before the body's, even when the body answers sooner.
        val splitResponseHeader = async { splitResponseHeader(flowId, skippedModalId, initConfigModel, skipRegulateUser) }
        val splitResponseBody = async { splitResponseBody() }

        handleApiHeaderResponse(splitResponseHeader.await(), initConfigModel)

        handleApiBodyResponse(splitResponseBody.await())
    }

    /**
     * Only a Left with status SUCCESS, or a REDIRECT that carries no deeplink, reaches
     * continueWithNormalFlow.
     */
    private suspend fun handleADashboardInitConfigResponse(
        response: Either<ApiResponse, Exception>,
        flowId: String,
        skippedModalId: String,
        skipRegulateUser: Boolean
    ) {
        when (response) {
            is Either.Left -> {
                val status = response.value.status
                when (status) {
                    // The status string is compared with each enum's value, so a status that
                    // matches none of them falls to the else branch.
                    ApiResponse.Status.SUCCESS.value -> continueWithNormalFlow(response, flowId, skippedModalId, skipRegulateUser)

                    ApiResponse.Status.REDIRECT.value -> {
                        // When deeplink is null continue with Normal Transfer dashboard flow
                        response.value.redirectDeeplink?.run {
                            Redirect(this).setStatus()
                        } ?: run {
                            continueWithNormalFlow(response, flowId, skippedModalId, skipRegulateUser)
                        }
                    }
                    else -> {
                        // Any other status, for example one that is neither success nor redirect,
                        // is reported as a network error built from an InvalidStatusException.
                        NetworkError(InvalidStatusException()).setStatus()
                    }
                }
            }
            is Either.Right -> {
                val errorCode = ErrorCodes.fromException(response.value)
                // If P4.e returns true for the mapped code, the exception is shown as a network
                // error and nothing is retried; otherwise a full dashboard request runs with
                // grouped set to null.
                if (P4.e(errorCode)) {
                    NetworkError(response.value).setStatus()
                    return
                }

                getTransferDashboardResponse(flowId, skippedModalId, null, skipRegulateUser)
            }
        }
    }

    /**
     * lastAttempt picks the error wording: false (the default) gives retry text plus a retry
     * action label, true gives the final error text with a null action.
     */
    private suspend fun handleApiBodyResponse(
        response: Either<TransferDashboardBody, Exception>,
        lastAttempt: Boolean = false
    ) {
        when (response) {
            is Either.Left -> {
                // A successful body is passed unchanged to handleRecentAccountsGrouped.
                handleRecentAccountsGrouped(response.value)
            }
            is Either.Right -> {
                val errorCode = ErrorCodes.fromException(response.value)
                if (P4.e(errorCode)) {
                    NetworkError(response.value).setStatus()
                } else {
                    // For example, a body failure with lastAttempt true sets BodyError with the
                    // error text and no action, so no further retry is offered.
                    if (lastAttempt) {
                        BodyError(
                            ERROR_LIST_RECENTS,
                            crowdingRepository.getCrowdingText(TRANSFER_HUB_RECENT_ACCOUNT_ERROR),
                            null
                        ).setStatus()
                    } else {
                        BodyError(
                            ERROR_LIST_RECENTS,
                            crowdingRepository.getCrowdingText(TRANSFER_HUB_RECENT_ACCOUNT_RETRY),
                            crowdingRepository.getCrowdingText(TRANSFER_HUB_RECENT_ACCOUNT_RETRY_ACTION)
                        ).setStatus()
                    }
                }
            }
        }
    }

    /**
     * The last three keys are crowding text ids looked up through crowdingRepository;
     * ERROR_LIST_RECENTS is passed as the first BodyError argument.
     */
    companion object {
        private const val ERROR_LIST_RECENTS = "error_list_recents"
        private const val TRANSFER_HUB_RECENT_ACCOUNT_ERROR = "transfer_hub_recent_account_error"
        private const val TRANSFER_HUB_RECENT_ACCOUNT_RETRY = "transfer_hub_recent_account_retry"
        private const val TRANSFER_HUB_RECENT_ACCOUNT_RETRY_ACTION = "transfer_hub_recent_account_retry_action"
    }
}

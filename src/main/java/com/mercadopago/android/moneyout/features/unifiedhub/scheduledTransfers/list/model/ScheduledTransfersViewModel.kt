/*
 * A view model that loads the user's scheduled transfers on an IO coroutine and publishes each
 * step as a one-shot event on the main thread. getTransfersList posts a loading event, then the
 * response config, then one outcome chosen from the response status: a ready list, a refresh when
 * the list is empty, a redirect, or an error. cancelTransferById posts loading to the list stream
 * but sends its result to a separate cancel stream. flowId, set by saveQueryParam or setFlowId, is
 * passed to every fetch, so it should be set before loading.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.extensions.toTextsMap
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduledTransfersViewModel(
    private val api: ScheduledTransfersService = ScheduledTransfersService(),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {

    private val sessionRepository = TransferSessionRepository()

    /**
     * Null until saveQueryParam or setFlowId runs; it is passed unchanged to
     * fetchScheduledTransfers.
     */
    private var flowId: String? = null

    private val _scheduledTransfersStatus =
        MutableLiveData<ConsumableEvent<ScheduledTransferListAction>>()
    val scheduledTransfersStatus: LiveData<ConsumableEvent<ScheduledTransferListAction>>
        get() = _scheduledTransfersStatus

    private val _cancelScheduledTransferStatus =
        MutableLiveData<ConsumableEvent<ScheduledTransferListItem>>()
    val cancelScheduledTransferStatus: LiveData<ConsumableEvent<ScheduledTransferListItem>>
        get() = _cancelScheduledTransferStatus

    fun getFlowId(): String? {
        return flowId
    }

    /**
     * Stores the value both on this instance and in TransferSessionRepository.queryParams, which
     * is reached through the class rather than an instance and so outlives this view model.
     */
    fun saveQueryParam(queryParams: String) {
        flowId = queryParams
        TransferSessionRepository.queryParams = queryParams
    }

    fun setFlowId(flowId: String?) {
        this.flowId = flowId
    }

    fun getTransfersList() {
        // The network call runs on IO; every LiveData write switches back to Main in the setters,
        // because LiveData.value may only be assigned on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setScheduledTransfersStatus(ScheduledTransferListLoading)

                val response = api.fetchScheduledTransfers(getFlowId())
                // The config is posted before the outcome is chosen, so observers get
                // ConfigSuccessState even when the status later leads to a redirect or an error.
                getConfig(response)
                handleTransferListResponse(response)
            } catch (e: Exception) {
                setScheduledTransfersStatus(ErrorState(e))
            }
        }
    }

    /**
     * Fetches the whole list again only to read its texts; any failure gives an empty map, so
     * callers never see an exception from here.
     */
    suspend fun getCrowdinTexts(): Map<String, String> {
        return try {
            val result = api.fetchScheduledTransfers(flowId)
            result.texts
        } catch (e: Exception) {
            emptyMap()
        }
    }

    private suspend fun getConfig(
        response: ApiResponse<ScheduledTransfersResponse>
    ) {
        val config: ScheduledTransferListAction = ConfigSuccessState(response.config)
        setScheduledTransfersStatus(config)
    }

    private suspend fun handleTransferListResponse(
        response: ApiResponse<ScheduledTransfersResponse>
    ) {
        // Example: a SUCCESS status with no sections yields ScheduledTransferListRefresh, while
        // any status other than SUCCESS or REDIRECT yields ErrorState(InvalidStatusException).
        val status = when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                onTransferListSuccess(response)
            }
            ApiResponse.Status.REDIRECT.value -> {
                onTransferListRedirect(response)
            }
            else -> ErrorState(InvalidStatusException())
        }

        setScheduledTransfersStatus(status)
    }

    private fun onTransferListRedirect(
        finishResponse: ApiResponse<ScheduledTransfersResponse>
    ): ScheduledTransferListAction {
        val redirectDeeplink = finishResponse.redirectDeeplink
        // Both a null and an empty deeplink count as invalid.
        return if (redirectDeeplink.isNullOrEmpty()) {
            ErrorState(InvalidDeeplinkException())
        } else {
            RedirectState(redirectDeeplink)
        }
    }

    private fun onTransferListSuccess(
        finishResponse: ApiResponse<ScheduledTransfersResponse>
    ): ScheduledTransferListAction {
        // A null model and null sections are handled the same way as an empty list.
        val transferDetails = finishResponse.model?.scheduledSections

        return if (transferDetails.isNullOrEmpty()) {
            ScheduledTransferListRefresh
        } else {
            ReadyState(transferDetails, finishResponse.faqLink)
        }
    }

    /**
     * Returns the launched Job. The list stream only gets the loading event from here; success or
     * failure is reported on the cancel stream.
     */
    fun cancelTransferById(transferId: String, transferType: String?) = viewModelScope.launch(Dispatchers.IO) {
        try {
            setScheduledTransfersStatus(ScheduledTransferListLoading)
            api.deleteScheduledTransfer(transferId, transferType, null, null)
            setCancelTransferStatus(TransferSuccessResult(transferId))
        } catch (e: Exception) {
            setCancelTransferStatus(ErrorResult(e))
        }
    }

    fun loadTextFromStaticResources() {
        viewModelScope.launch(Dispatchers.IO) {
            // These keys are the only ones passed to toTextsMap for the header and the result
            // messages.
            val payloadKeys = listOf(
                "transfer_scheduled_list_header",
                "transfer_scheduled_list_message_success",
                "transfer_scheduled_list_message_error"
            )
            val texts = getCrowdinTexts()
            val textsMap = toTextsMap(payloadKeys, texts)

            // This is posted even when getCrowdinTexts fell back to an empty map.
            setScheduledTransfersStatus(
                TextSuccessState(
                    textsMap
                )
            )
        }
    }

    private suspend fun setCancelTransferStatus(cancelScheduledTransferStatus: ScheduledTransferListItem) {
        withContext(Dispatchers.Main) {
            _cancelScheduledTransferStatus.value = ConsumableEvent(cancelScheduledTransferStatus)
        }
    }

    private suspend fun setScheduledTransfersStatus(scheduledTransfersStatus: ScheduledTransferListAction) {
        withContext(Dispatchers.Main) {
            _scheduledTransfersStatus.value = ConsumableEvent(scheduledTransfersStatus)
        }
    }
}

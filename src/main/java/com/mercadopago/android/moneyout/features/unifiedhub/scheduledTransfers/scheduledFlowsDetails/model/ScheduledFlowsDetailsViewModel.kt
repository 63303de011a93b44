/*
 * Drives a scheduled-transfer details screen. Each public method launches a coroutine on the
 * injected IO dispatcher, calls a data source, service or use case, and reports progress through
 * LiveData. Detail loading, cancellation and PDF voucher requests post FlowDetailsState values to
 * one stream, while recurrence updates post FlowDetailsAction values to a second stream.
 * Unknown-host and socket-timeout failures map to connection states, NullPointerException to
 * NULL_PARAMETER, and other exceptions to a code specific to the operation. The last raw detail
 * and recurrence responses stay readable through properties whose setters are private.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ReceiptModel
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.GetVoucherOnPdfUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.ScheduledTransfersService

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The defaults build real collaborators, so tests can pass replacements and a test dispatcher to
 * control where the coroutines run.
 */
class ScheduledFlowsDetailsViewModel(
    private val scheduledFlowsDetailsApi: ScheduledDetailsDataSource = ScheduledDetailsDataSource(),
    private val scheduledTransfersService: ScheduledTransfersService = ScheduledTransfersService(),
    private val getVoucherOnPdfUseCase: GetVoucherOnPdfUseCase = GetVoucherOnPdfUseCase(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * The details, cancel and voucher flows all write here, so the latest post from any of them is
     * what the screen sees.
     */
    private val scheduledDetails = MutableLiveData<FlowDetailsState>()

    private val updateRecurrenceStatus = MutableLiveData<FlowDetailsAction>()

    val scheduledDetailsValue: LiveData<FlowDetailsState>
        get() = scheduledDetails

    val updateRecurrenceValue: LiveData<FlowDetailsAction>
        get() = updateRecurrenceStatus

    /**
     * Only initDetailView sets this. It stays null until a fetch returns, and a later fetch that
     * throws leaves the previous response in place.
     */
    var newScheduledDetailsResponse: ApiResponse<ScheduledFlowsDetailsResponse>? = null
        private set

    var recurrenceUpdateResponse: ApiResponse<RecurrenceUpdateResponse>? = null
        private set

    private fun handleErrorStatus(exception: Exception, errorCode: ErrorCodes) {
        setViewStatus(ErrorState(exception, errorCode))
    }

    private fun handleVoucherErrorStatus(exception: Exception, errorCode: ErrorCodes) {
        setViewStatus(VoucherErrorState(exception, errorCode))
    }

    private fun setUpdateStatus(status: FlowDetailsAction) {
        updateRecurrenceStatus.postValue(status)
    }

    /**
     * postValue is needed because every caller runs on the IO dispatcher. Values posted in quick
     * succession, before the main thread runs, can collapse into the last one.
     */
    private fun setViewStatus(status: FlowDetailsState) {
        scheduledDetails.postValue(status)
    }

    fun cancelScheduled(transferId: String, transferType: String?, flowId: String?, from: String?) {
        viewModelScope.launch(context = ioDispatcher) {
            try {
                // Posted before the request starts, so it comes ahead of any result state from
                // this call.
                setViewStatus(FlowDetailsError)
                val response = scheduledTransfersService.deleteScheduledTransfer(transferId, transferType, flowId, from)
                // Only a "deeplink" config value produces a follow-up state. Without one, the
                // stream keeps FlowDetailsError.
                response.getConfigValue("deeplink")?.let { deeplink ->
                    setViewStatus(RedirectState(deeplink))
                }
            } catch (ex: UnknownHostException) {
                setViewStatus(FlowDetailsEmpty)
            } catch (ex: SocketTimeoutException) {
                setViewStatus(FlowDetailsEmpty)
            } catch (ex: NullPointerException) {
                // A NullPointerException raised anywhere in the try block, including inside the
                // service call, is reported as NULL_PARAMETER rather than
                // DELETE_SCHEDULED_TRANSFER.
                handleErrorStatus(ex, ErrorCodes.NULL_PARAMETER)
            } catch (ex: Exception) {
                handleErrorStatus(ex, ErrorCodes.DELETE_SCHEDULED_TRANSFER)
            }
        }
    }

    fun changeScheduledStatus(id: String, pauseStatus: RecurrenceUpdateResponse) {
        viewModelScope.launch(ioDispatcher) {
            try {
                setUpdateStatus(FlowDetailsRetry)
                // This call builds its API through the companion createApi, not the injected
                // scheduledFlowsDetailsApi, so an injected data source does not affect it.
                recurrenceUpdateResponse = ScheduledDetailsDataSource.createApi().updateRecurrence(id, pauseStatus)
                setUpdateStatus(RecurrenceUpdateReadyState(recurrenceUpdateResponse!!))
            } catch (exception: Exception) {
                // Every failure, network ones included, becomes a NetworkErrorState carrying the
                // full stack trace text.
                setUpdateStatus(NetworkErrorState(exception.stackTraceToString()))
            }
        }
    }

    fun getVoucherOnPdf(transferId: String?, transferType: String?) {
        viewModelScope.launch(context = ioDispatcher) {
            try {
                setViewStatus(FlowDetailsError)
                // A null transferId throws at the !! and lands in the NullPointerException branch.
                // A result that is not a ReceiptModel throws ClassCastException and is reported
                // with FETCH_PDF_VOUCHER_DETAIL.
                val result = getVoucherOnPdfUseCase.getVoucher(
                    transferId!!,
                    transferType
                ) as ReceiptModel
                setViewStatus(VoucherState(result.data))
            } catch (ex: UnknownHostException) {
                setViewStatus(VoucherConnectionError)
            } catch (ex: SocketTimeoutException) {
                setViewStatus(VoucherConnectionError)
            } catch (ex: NullPointerException) {
                handleVoucherErrorStatus(ex, ErrorCodes.NULL_PARAMETER)
            } catch (ex: Exception) {
                handleVoucherErrorStatus(ex, ErrorCodes.FETCH_PDF_VOUCHER_DETAIL)
            }
        }
    }

    fun initDetailView(id: String, type: String) {
        viewModelScope.launch(ioDispatcher) {
            try {
                setViewStatus(FlowDetailsError)
                newScheduledDetailsResponse = scheduledFlowsDetailsApi.fetchDetails(id, type)
                // When texts are present, TextsState is posted first and then the full response.
                // Because postValue can collapse values, the observer may see only
                // DetailsReadyState.
                newScheduledDetailsResponse!!.texts?.let { texts ->
                    setViewStatus(TextsState(texts))
                }
                setViewStatus(DetailsReadyState(newScheduledDetailsResponse!!))
            } catch (ex: UnknownHostException) {
                setViewStatus(FlowDetailsEmpty)
            } catch (ex: SocketTimeoutException) {
                setViewStatus(FlowDetailsEmpty)
            } catch (ex: NullPointerException) {
                handleErrorStatus(ex, ErrorCodes.NULL_PARAMETER)
            } catch (ex: Exception) {
                handleErrorStatus(ex, ErrorCodes.FETCH_SCHEDULED_DETAIL)
            }
        }
    }
}

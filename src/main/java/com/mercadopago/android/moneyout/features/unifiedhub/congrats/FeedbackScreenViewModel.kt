/*
 * Drives the feedback screen shown after a transfer, exposing the screen status and a stream of
 * one-shot button events as LiveData. On creation it copies any feedback model saved in the
 * session repository into a companion-level field and publishes either Success or CongratsRetry.
 * Sharing a ticket runs on the injected dispatcher: it posts a loading state, then posts the
 * voucher result or an error. Location requests also run on that dispatcher and report back
 * through the same event stream as a LocationTrack.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.utils.LocationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ButtonLoadingState
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ButtonState
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.CongratsRetry
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.FeedbackStatus
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.GoToRedirect
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.LocationTrack
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ReceiptModel
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ShareVoucher
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ShowVoucher
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.Success
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.VoucherError
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.GetVoucherOnPdfUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackScreenViewModel(
    val sessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val getVoucherOnPdfUseCase: GetVoucherOnPdfUseCase = GetVoucherOnPdfUseCase(
        // Falls back to the session default when no schedule option is present
        scheduleActive = sessionRepository.transferOptions?.schedule?.active
            ?: sessionRepository.defaultScheduleActive
    ),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val locationUseCase: LocationUseCase = LocationUseCase(),

) : ViewModel() {
    private val _status = MutableLiveData<FeedbackStatus>()
    private val _event: MutableLiveData<ConsumableEvent<ButtonState?>> = MutableLiveData()
    val event: LiveData<ConsumableEvent<ButtonState?>>
        get() = _event

    init {
        // The field is only overwritten when the repository holds a saved model; otherwise the
        // value left by an earlier instance stays, because the field lives in the companion
        // object.
        sessionRepository.savedFeedbackScreen?.let {
            feedbackScreenModel = it
        }
        // This must run after the restore above so that the status reflects the restored model.
        getCongratModel()
    }

    private suspend fun fetchPdfBytes(ticket: AndesCongratsScreenFeedback.ShareTicket): ReceiptModel =
        getVoucherOnPdfUseCase.getVoucher(
            ticket.transferId,
            ticket.transferType,
            ticket.transferMethod,
            sessionRepository.remoteReceiptEnabled
        )

    private fun getCongratModel() {
        // Uses setValue, so the ViewModel must be created on the main thread. A missing model
        // yields CongratsRetry.
        _status.value = feedbackScreenModel?.let {
            Success(it)
        } ?: CongratsRetry
    }

    private suspend fun getVoucherEvent(
        ticket: AndesCongratsScreenFeedback.ShareTicket,
        errorMessage: String?
    ): ButtonState {
        val voucherModel = fetchPdfBytes(ticket)
        // Read only after the fetch returns; a null id becomes an empty string.
        val voucherId = getVoucherOnPdfUseCase.voucherId.orEmpty()
        // Order matters: a "redirect" status wins even when preview is active. activePreview is
        // nullable, so only true picks ShowVoucher, and null or false falls through to
        // ShareVoucher.
        return when {
            voucherModel.status == "redirect" -> GoToRedirect(voucherModel.deeplink)
            ticket.activePreview == true -> ShowVoucher(voucherModel.data, ticket, voucherId)
            else -> ShareVoucher(voucherModel.data, voucherId, errorMessage)
        }
    }

    private fun sendEvent(feedbackScreenEvent: ButtonState?) {
        // Uses postValue because every caller runs on the background dispatcher. Values posted
        // before the main thread handles them are merged, so only the latest is delivered.
        _event.postValue(ConsumableEvent(feedbackScreenEvent))
    }

    fun obtainLocation(context: Context) {
        viewModelScope.launch(dispatcher) {
            locationUseCase.obtainLocation(context)
        }
    }

    fun getSaveLocation(context: Context, track: Track?) {
        viewModelScope.launch(dispatcher) {
            val location = locationUseCase.getSavedLocation(context)

            // Exactly one LocationTrack is sent per call. On failure it carries a null location,
            // so the track still goes out.
            location.onSuccess {
                sendEvent(LocationTrack(location = it, actionTrack = track))
            }
            if (location.isFailure) {
                sendEvent(LocationTrack(location = null, actionTrack = track))
            }
        }
    }

    fun getShowCardRegulatedUser(): Boolean? {
        return sessionRepository.showCardRegulatedUser
    }

    val status: LiveData<FeedbackStatus>
        get() = _status

    fun handleShareTicket(ticket: AndesCongratsScreenFeedback.ShareTicket, errorMessage: String?) {
        viewModelScope.launch(dispatcher) {
            // Posted before the fetch so the button shows loading while the PDF is requested.
            sendEvent(ButtonLoadingState(true))
            try {
                val event = getVoucherEvent(ticket, errorMessage)
                sendEvent(event)
            } catch (e: Exception) {
                CrashTracker.logException(e)
                sendEvent(ButtonLoadingState(false))
                sendEvent(VoucherError(e, errorMessage))
            }
        }
    }

    companion object {
        /**
         * This field is shared by all instances and outlives a single ViewModel for as long as the
         * process runs.
         */
        private var feedbackScreenModel: AndesCongratsScreenFeedback? = null
    }
}

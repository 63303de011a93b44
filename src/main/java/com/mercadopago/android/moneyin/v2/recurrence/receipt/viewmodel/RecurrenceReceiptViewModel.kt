/*
 * Loads a recurrence receipt through RecurrenceReceiptApi and publishes the outcome as a
 * ReceiptStatus for the screen to observe. getRecurrenceReceipt is the entry point: it starts a
 * coroutine in viewModelScope that posts Loading and then one of Redirect, Success or Error. A
 * response without a redirect also sets flowId and type from its config. Success carries a
 * RecurrenceReceiptDto whose sections are converted by RyCComponentMapper.
 */
package com.mercadopago.android.moneyin.v2.recurrence.receipt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.RyCComponentMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.recurrence.receipt.exception.InvalidRecurrenceReceiptException
import com.mercadopago.android.moneyin.v2.recurrence.receipt.model.RecurrenceReceiptApi
import com.mercadopago.android.moneyin.v2.recurrence.receipt.model.RecurrenceReceiptDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The default arguments share one TrackMapper between the DeeplinkMapper, ButtonMapper2 and the
 * ViewModel itself.
 */
class RecurrenceReceiptViewModel(
    private val receiptApi: RecurrenceReceiptApi = RecurrenceReceiptApi(),
    private val trackMapper: TrackMapper = TrackMapper(),
    private val ryCComponentMapper: RyCComponentMapper = RyCComponentMapper(buttonMapper = ButtonMapper2(DeeplinkMapper(trackMapper), trackMapper)),
    ) : ViewModel() {

    /**
     * Filled from the response config. flowId becomes empty and type becomes null when those
     * entries are missing.
     */
    var flowId: String = ""
    var type: String? = null

    sealed class ReceiptStatus {
        object Loading : ReceiptStatus()
        data class Success(val response: RecurrenceReceiptDto) : ReceiptStatus()
        data class Error(val error: Throwable, val code: Int) : ReceiptStatus()
        data class Redirect(val deeplink: String) : ReceiptStatus()
    }

    /**
     * Only this class writes the status. Observers get the read-only receiptLiveStatus view.
     */
    private val receiptStatus = MutableLiveData<ReceiptStatus>()

    val receiptLiveStatus: LiveData<ReceiptStatus> = receiptStatus

    /**
     * Returns the launched Job, but the public caller discards it.
     */
    private fun getRecurrenceReceiptById(recurrenceId: String): Job = run {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            receiptStatus.value = ReceiptStatus.Loading
            runCatching { receiptApi.getRecurrenceReceiptById(recurrenceId) }
                .onSuccess { data ->
                    // A redirect is handled before any receipt data is read
                    data?.redirect?.let {
                        receiptStatus.value = ReceiptStatus.Redirect(it)
                        // This leaves only the onSuccess lambda, so on a redirect flowId and type
                        // keep their earlier values.
                        return@onSuccess
                    }
                    flowId = data?.config?.get("flow_id").orEmpty()
                    type = data?.config?.get("type")
                    when {
                        // amountSection is mapped unconditionally. The other sections stay null
                        // when absent.
                        data?.model != null -> receiptStatus.value = ReceiptStatus.Success(
                            RecurrenceReceiptDto(
                                title = data.texts?.get("recurrent_debin_detail_title"),
                                amountSection = ryCComponentMapper.toAttrs(data.model.amountSection),
                                accountSection = data.model.accountSection?.let { ryCComponentMapper.toAttrs(it) },
                                frequencyDateSection = data.model.frequencyDateSection?.let { ryCComponentMapper.toAttrs(it) },
                                frequencyTypeSection = data.model.frequencyTypeSection?.let { ryCComponentMapper.toAttrs(it) },
                                message = data.model.message,
                                buttons = data.model.buttons,
                                actions = data.actions,
                                texts = data.texts
                            )
                        )
                        else -> receiptStatus.value = ReceiptStatus.Error(
                            InvalidRecurrenceReceiptException(),
                            ApiErrorNumber.REC_RECEIPT_ERROR_CODE.value
                        )
                    }
                }
                .onFailure {
                    // Only errors thrown by the API call arrive here. An exception thrown while
                    // mapping inside onSuccess is not caught by runCatching.
                    receiptStatus.value =
                        ReceiptStatus.Error(it, ApiErrorNumber.REC_RECEIPT_ERROR_CODE.value)
                }
        }
    }

    fun getRecurrenceReceipt(recurrenceId: String?) {
        // A null id does nothing, so no Loading is posted and the status stays unchanged.
        recurrenceId?.let { getRecurrenceReceiptById(it) }
    }
}

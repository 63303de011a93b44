/*
 * Fetches a PDF voucher in the background and publishes its progress as one LiveData stream of
 * contract states. getVoucher launches a coroutine that posts the loading holder, asks the use
 * case for the voucher bytes, then posts a viewer state. Any exception instead becomes an Error
 * state that carries a feature flag value. Because the work runs off the main thread, every update
 * goes through postValue.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application.Error
import com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application.PdfVoucherDeeplinkableContract
import com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application.PdfVoucherDeeplinkableHolder
import com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application.ShowPdfViewer
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.GetVoucherOnPdfUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfVoucherDeeplinkableViewModel(
    private val getVoucherOnPdfUseCase: GetVoucherOnPdfUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Nullable because a missing voucher id is published as null instead of a viewer state.
     */
    private val _status = MutableLiveData<PdfVoucherDeeplinkableContract?>()
    val status: LiveData<PdfVoucherDeeplinkableContract?> get() = _status

    private fun setLoadingStatus() {
        _status.postValue(PdfVoucherDeeplinkableHolder)
    }

    private fun setShowPdfViewerStatus(voucher: ByteArray) {
        // Read from the use case only after getVoucher has returned. If it is null, the let yields
        // null, so null is posted and no ShowPdfViewer state is emitted.
        val pdfFileName = getVoucherOnPdfUseCase.voucherId
        _status.postValue(
            pdfFileName?.let {
                ShowPdfViewer(
                    pdfBytes = voucher,
                    fileName = pdfFileName
                )
            }
        )
    }

    fun getVoucher(
        transferId: String,
        type: String,
        method: String,
        origin: String? = null
    ) {
        // The dispatcher defaults to IO and is injectable. The job belongs to viewModelScope, so
        // clearing the ViewModel cancels it.
        viewModelScope.launch(dispatcher) {
            try {
                setLoadingStatus()
                val voucher = getVoucherOnPdfUseCase.getVoucher(
                    transferId = transferId,
                    voucherType = type,
                    from = method,
                    origin = origin
                )
                setShowPdfViewerStatus(voucher.data)
            } catch (exception: Exception) {
                // Read only on the failure path, with false as the default, and handed to the view
                // inside Error.
                val isShareReceiptFFEnabled =
                    FeatureFlagChecker.isAsyncFeatureEnabled(
                        FF_SHARE_RECEIPT_ERROR_ENABLED,
                        false
                    )
                _status.postValue(Error(exception, isShareReceiptFFEnabled))
            }
        }
    }

    companion object {
        private const val FF_SHARE_RECEIPT_ERROR_ENABLED = "share_receipt_error_enabled_inter"
    }
}

/*
 * Loads payments and runs a delete-invoices request that ends in a dialog. applyFilters fetches
 * the list through the base ItemsCallback. getInvoicesToDelete fetches a response whose dialog is
 * tracked and posted for the fragment to show. A primary-button click then reads that dialog back,
 * tracks an event and may post a deep link to launchDeeplink.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.payments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.historicandpayment.dto.InvoiceDeleteResponse
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.GenericExpandedListViewModel
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

class PaymentsViewModel(
    viewTimeMeasure: ElapsedTimer,
    private val tracker: Tracker,
    val service: PaymentsService,
    private val trackViewName: String
) : GenericExpandedListViewModel(viewTimeMeasure, tracker, trackViewName) {

    /**
     * Holds the last posted dialog; dialogButtonClicked reads it, so a click before any dialog
     * does nothing.
     */
    val dialog = MutableLiveData<GenericAlertDialogQueryParam>()

    val reloadItems = MutableLiveData<Boolean?>()

    private fun showDialog(genericDialog: GenericAlertDialogQueryParam) {
        // Leaves the loading state set by getInvoicesToDelete before the modal appears, and
        // records a view under the dialog's trackId.
        setViewStateAsLayout()
        tracker.trackView(genericDialog.trackId)
        dialog.postValue(genericDialog)
    }

    override fun applyFilters(base64Filters: String?) {
        setViewStateAsLoading()
        service.fetchPayments(base64Filters, fullView).enqueue(ItemsCallback())
    }

    fun dialogButtonClicked() {
        dialog.value?.let { value ->
            value.buttonPrimary?.apply {
                // Uses the dialog's trackId with the button's trackId, falling back to the button
                // id when that is null.
                tracker.trackEvent(
                    value.trackId, trackId ?: id
                )
                // A null, empty or spaces-only deep link posts nothing.
                if (!deepLink.isNullOrBlank()) {
                    launchDeeplink.postValue(deepLink)
                }
            }
        }
    }

    fun getInvoicesToDelete() {
        setViewStateAsLoading()
        service.fetchInvoicesToDelete().enqueue(DeleteInvoicesCallback())
        // Posted right after enqueueing, before the reply arrives, so onDemand is set whatever the
        // delete request returns.
        reloadItems.postValue(true)
    }

    inner class DeleteInvoicesCallback : ApiCallback(TrackingInfo(trackViewName)) {
        /**
         * apply returns the dialog, so the elvis branch runs only when the response, its body or
         * its dialog is null.
         */
        override fun handleSuccess(call: Call<*>?, response: Response<*>?) {
            (response?.body() as InvoiceDeleteResponse?)
                ?.dialog
                ?.apply {
                    showDialog(this)
                }
                ?: setViewStateAsError(ErrorResponse("", null, null, null, "03"))
        }

        override fun handleError(errorResponse: ErrorResponse) {
            // Only the error's code is passed on to the error state.
            setViewStateAsError(errorResponse.code)
        }
    }

    class PaymentsViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val service: PaymentsService,
        private val trackViewName: String
    ) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<PaymentsViewModel> = PaymentsViewModel::class.java

        /**
         * Ignores modelClass and returns a new PaymentsViewModel; the cast holds only for the
         * class from getViewModelClass.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PaymentsViewModel(viewTimeMeasure, tracker, service, trackViewName) as T
        }
    }
}

/*
 * Drives the payment-method screen from a PaymentMethodsParam. start and retry both run the same
 * step, which marks the view as loading and then either passes the parameter's utility to
 * utilityReady or sets an error state. The nested factory carries the constructor arguments so the
 * view model can be created through the ViewModel factory mechanism.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.PaymentMethodsParam
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class PaymentMethodsViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    private val paymentMethodsParam: PaymentMethodsParam?,
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME, false) {

    companion object {
        private const val SCREEN_TRACKING_NAME = ""
        private const val TAG = "PaymentMethodsViewModel"
    }

    /**
     * Loading is set first on every run; with no parameter or no utility, the elvis branch
     * replaces it with the error state.
     */
    private fun call() {
        setViewStateAsLoading()

        Log.debug(TAG)

        paymentMethodsParam?.utility?.let {
            utilityReady(paymentMethodsParam.utility)
        } ?: goToRetryScreenError()
    }

    private fun goToRetryScreenError() {
        setViewStateAsError(ErrorResponse("", errorCode = "03"))
    }

    fun retry() {
        start()
    }

    fun start() {
        call()
    }

    class PaymentMethodsViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val paymentMethodsParam: PaymentMethodsParam?,
    ) : ViewModelFactory2 {

        override fun getViewModelClass() = PaymentMethodsViewModel::class.java

        /**
         * The cast is unchecked because the factory always builds a PaymentMethodsViewModel,
         * whatever modelClass asks for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PaymentMethodsViewModel(
                viewTimeMeasure = viewTimeMeasure,
                tracker = tracker,
                paymentMethodsParam = paymentMethodsParam
            ) as T
    }
}

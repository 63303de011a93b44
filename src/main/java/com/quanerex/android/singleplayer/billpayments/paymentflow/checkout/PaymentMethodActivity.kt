/*
 * Hosts the payment-method screen: it parses the intent's data URI into a PaymentMethodsParam,
 * hands it through a factory to PaymentMethodsViewModel, starts the view model on creation and
 * forwards retries to it.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.os.Bundle
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.PaymentMethodsParam
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class PaymentMethodActivity : AbstractBarcodeActivity<PaymentMethodsViewModel>() {

    /**
     * Parsing happens when the base class asks for the factory; a null parse result is accepted
     * and ends in the view model's error state.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 =
        PaymentMethodsViewModel.PaymentMethodsViewModelFactory(
            viewTimeMeasure = viewTimeMeasure,
            tracker = tracker,
            paymentMethodsParam = intent.data.parseSerializedData(PaymentMethodsParam::class.java)
        )

    override fun getLayoutResourceId() = LayoutIds.billpayments_activity_paymentmethod
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.start()
    }

    /**
     * Retry re-reads the same parsed parameter, so a missing utility leads straight back to the
     * error state.
     */
    override fun onRetry() {
        viewModel.retry()
    }

    override fun onStop() {
        shouldRefreshOnStop = true
        super.onStop()
    }
}

/*
 * Closed set of payment screen events. Load, update and failure events carry view data, while
 * cancellation and the post-authentication text carry nothing.
 */
package com.quanerex.android.nfcpayments.payments.presentation

import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentRestyleViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentScreenViewData

internal sealed class PaymentEvent {

    class PaymentLoaded(
        val paymentData: PaymentScreenViewData,
    ) : PaymentEvent()

    class PaymentUpdated(
        val paymentData: PaymentRestyleViewData,
    ) : PaymentEvent()

    /**
     * Failure carries the same screen data type as a load, not the restyle type that updates use.
     */
    class PaymentFailed(
        val paymentData: PaymentScreenViewData,
    ) : PaymentEvent()

    class PaymentCancelled : PaymentEvent()

    data object ShowTextAfterAuthentication: PaymentEvent()

}

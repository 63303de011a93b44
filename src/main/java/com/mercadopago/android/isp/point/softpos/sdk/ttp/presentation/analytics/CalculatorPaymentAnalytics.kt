/*
 * Tracks the calculator payment call to action through the shared payment analytics, replacing the
 * sdk value with the flow currently selected.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics

import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.payment.flow.fcu.module.newpayment.CalculatorTracking
import java.math.BigDecimal

class CalculatorPaymentAnalytics(
    private val selectedFlowUseCase: GetSoftposFlowUseCase
) : PaymentAnalytics() {

    override fun trackCalculatorPaymentCTA(
        amount: BigDecimal,
        flow: String,
        sdk: String
    ): CalculatorTracking {
        // The sdk argument is ignored; the selected flow is read at each call and passed in its
        // place.
        return super.trackCalculatorPaymentCTA(amount, flow, selectedFlowUseCase.getSelectedFlow())
    }
}

/*
 * Tracks calculator views through the base calculator analytics, sending the currently selected
 * flow as the sdk value.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics

class CalculatorViewAnalytics(private val selectedFlowUseCase: GetSoftposFlowUseCase) :
    CalculatorAnalytics() {

    companion object

    override fun trackViewCalculator(
        flow: String,
        sdk: String
    ): CalculatorAnalytics {
        // Ignores the caller's sdk argument and reads the selected flow anew on every call.
        return super.trackViewCalculator(flow, selectedFlowUseCase.getSelectedFlow())
    }
}

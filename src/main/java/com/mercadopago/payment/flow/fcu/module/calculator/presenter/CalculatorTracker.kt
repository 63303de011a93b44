/*
 * Turns each calculator tracking call into an analytics builder and fires it, as a screen view for
 * the calculator and as events for adding a description and tapping a new amount. It implements
 * the same contract as the presenter and reads only the model it is given.
 */
package com.mercadopago.payment.flow.fcu.module.calculator.presenter

import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import java.math.BigDecimal

class CalculatorTracker(
    override val model: CalculatorDataModel,
    override val analytics: CalculatorAnalytics
) : CalculatorPresenterContract {

    override fun trackViewCalculator() {
        // No view is tracked while sellerFlow is null; otherwise the model's trafficData goes with
        // it.
        model.sellerFlow?.let { sellerFlow ->
            analytics.trackViewCalculator(sellerFlow).trackView(model.trafficData)
        }
    }

    override fun trackCalculatorAddDescription() {
        analytics.trackCalculatorAddDescription().trackEvent()
    }

    override fun trackCalculatorTapNewAmount(amount: BigDecimal) {
        analytics.trackCalculatorTapNewAmount(amount).trackEvent()
    }
}

package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.presenters

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.activities.DiscountActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.views.DiscountView
import java.math.BigDecimal

/**
 * Callback for the discount screen; [actionId] selects whether the value
 * toggles the keyboard's main action or reports the maximum allowed amount.
 */
class DiscountActionHandler(
    private val view: DiscountView,
    private val actionId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        // Ids 0 and 2 expect a Boolean for the keyboard's main action, and 1 or any other id
        // expects a BigDecimal. The view must be a DiscountActivity or the cast throws.
        when (actionId) {
            0 -> (view as DiscountActivity).binding.keyboard.setMainActionEnabled(p as Boolean)

            1 -> (view as DiscountActivity).maximumAmountNotAllowed(p as BigDecimal)

            2 -> (view as DiscountActivity).binding.keyboard.setMainActionEnabled(p as Boolean)

            else -> (view as DiscountActivity).maximumAmountNotAllowed(p as BigDecimal)
        }
    }

}

/*
 * Reacts to changes in the variant price input. When the presenter accepts the entered amount, it
 * marks the amount valid and runs two view actions through the presenter; a rejected amount
 * changes nothing, so isAmountValid keeps its previous value.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import com.mercadopago.payment.flow.fcu.core.common.AmountChangeListener
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.ViewResultMapper
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductVariantHandler

class VariantAmountListener(val activity: EditProductVariantActivity) : AmountChangeListener {
    override fun onAmountChanged() {
        val presenter = activity.presenter
        val amount = activity.priceInput.amount
        if (presenter.validateAmount(amount)) {
            presenter.isAmountValid = true
            presenter.runView(EditProductVariantHandler(presenter, 2))
            presenter.runView(ViewResultMapper(6))
        }
    }
}

package com.mercadopago.android.moneyout.features.unifiedhub.amount

import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountViewModel

/**
 * Validates the amount typed in the amount field.
 */
class AmountFieldCallback(private val viewModel: TransferAmountViewModel) : (Double) -> Unit {
    /**
     * Every amount, zero included, goes to the view model unfiltered.
     */
    override fun invoke(amount: Double) {
        viewModel.validateAmount(amount)
    }
}

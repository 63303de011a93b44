/*
 * Turns description edits into view model updates through a function object that the activity can
 * hand out.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountViewModel

/**
 * Reads viewModel once here, so later reassignments are not seen.
 */
fun TransferAmountActivity.descriptionCallback() = DescriptionCallback(viewModel)

/**
 * Passes the updated description text to the view model.
 */
class DescriptionCallback(private val viewModel: TransferAmountViewModel) : (String) -> Unit {
    override fun invoke(description: String) {
        viewModel.onDescriptionUpdated(description)
    }
}

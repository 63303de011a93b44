/*
 * A function object that asks the activity's view model to generate a PSE transaction for a bank
 * id and amount, returning its possibly null Job.
 */
package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm

import kotlinx.coroutines.Job

internal class PseTransactionGenerator(
    private val activity: PseReviewAndConfirmActivity
) : (String, Double) -> Job? {
    override fun invoke(bankId: String, amount: Double): Job? {
        return activity.viewModel.generatePseTransaction(bankId, amount)
    }
}

/*
 * Amount state is either a chosen integer amount with its request text, or a nullable value.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

sealed class AmountState {

    class SelectedAmountState(
        val amount: Int,
        val requestAmountSelected: String
    ) : AmountState()

    class ValueState(
        val value: String?
    ) : AmountState()
}

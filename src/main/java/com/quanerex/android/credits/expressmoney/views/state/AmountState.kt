/*
 * Defines a sealed amount state with two variants that carry the same fields: a nullable title and
 * the amount text.
 */
package com.quanerex.android.credits.expressmoney.views.state

sealed class AmountState {
    class TitledAmountState(
        val title: String?, val amountText: String) : AmountState()

    class UntitledAmountState(
        val title: String?, val amountText: String) : AmountState()
}

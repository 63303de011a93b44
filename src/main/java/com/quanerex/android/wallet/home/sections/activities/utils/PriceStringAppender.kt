/*
 * Callback that appends the amount's decimal separator and then the cents text to a shared price
 * builder.
 */
package com.quanerex.android.wallet.home.sections.activities.utils

import com.quanerex.android.wallet.home.sections.activities.model.Amount

internal class PriceStringAppender(
    private val price: StringBuilder,
    private val amount: Amount
) : (String) -> Unit {
    override fun invoke(absCents: String) {
        price.append(amount.decimalSeparator).append(absCents)
    }
}

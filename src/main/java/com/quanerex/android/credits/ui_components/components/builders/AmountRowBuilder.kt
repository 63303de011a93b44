/*
 * Fills an AmountRowView from optional settings and fails fast when the title or amount is absent.
 * The single apply call runs in four stages. It sets defaults first, then the mandatory content,
 * then swaps in a storage-resolved amount, and finally applies the caller's padding and color, so
 * those override the defaults.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.replaceVariables
import com.quanerex.android.credits.ui_components.components.views.AmountRowView

/**
 * Builder class for amount rows. aka labels with amounts.
 */
internal class AmountRowBuilder {

    var title: TextModel? = null
    var subtitle: TextModel? = null
    var amount: AndesMoneyAmountModel? = null
    var backgroundColor: String? = null
    var withPadding: Boolean? = null
    var storage: Map<String, String> = emptyMap()

    /**
     * Defaults are set before anything else so that the optional withPadding and backgroundColor
     * applied at the end replace them. A null override leaves padding on and the white background
     * in place.
     */
    fun apply(view: AmountRowView): Unit = view.run {
        setWithPadding(true)
        setBackgroundColor("#FFFFFF")
        setTitle(title ?: throw IllegalStateException("title is mandatory for building AmountRowView."))
        subtitle?.let { setSubtitle(it) }
        setAmount(amount ?: throw IllegalStateException("amount is mandatory for building AmountRowView."))

        // Shows the amount resolved from storage, falling back to the model's amount when it isn't a number
        if (amount!!.amountKeyFromStorage != null) {
            val replacedString = amount!!.amountKeyFromStorage!!.replaceVariables(storage)
            // The text is updated only when resolving turned the key into something non-empty and
            // different. An unchanged key keeps the amount already set by setAmount.
            if (replacedString.isNotEmpty() && replacedString != amount!!.amountKeyFromStorage) {
                val parsedAmount = try {
                    replacedString.toDouble()
                } catch (e: NumberFormatException) {
                    amount!!.amount
                }
                setAmountText(parsedAmount)
            }
        }

        withPadding?.let { setWithPadding(it) }
        backgroundColor?.let { setBackgroundColor(it) }
    }
}

/*
 * Builds screen-reader text for money amounts and installment descriptions in the payment
 * currency. formatAmount sets up a reused AndesMoneyAmount view and reads back its accessibility
 * content description. formatTotalAmount turns an already formatted amount string into a number
 * for formatAmount. applyCurrencySpan puts a span on a reused AndesTextView, and the span's lambda
 * calls formatTotalAmount. The installment methods put a pluralized count in front of that text.
 */
package com.mercadopago.android.px.internal.accessibility.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.quanerex.android.andesui.currency.b
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.f
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.datasource.PaymentSettingDataSource
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.model.Currency
import com.mercadopago.android.px.model.PayerCost

internal class AmountAccessibilityFormatter(private val context: Context) {

    private val moneyAmountView = AndesMoneyAmount(context, null)
    private val textView = AndesTextView(context)

    /**
     * Read once when the formatter is created, so every call on this instance uses this currency's
     * id and separators.
     */
    val currency: Currency =
        (PxDependencyLocator
            .getInstance()
            .repositoryFactory
            .paymentSettingRepository as PaymentSettingDataSource)
            .currency

    fun formatAmount(amount: Double): String {
        moneyAmountView.apply {
            this.amount = amount
            this.currency = AndesMoneyAmountCurrency.Companion.a(this@AmountAccessibilityFormatter.currency.id)
            // The amount's sign picks the view type: -5.0 gives NEGATIVE, while both 0.0 and 5.0
            // give POSITIVE.
            this.type = if (amount < 0) AndesMoneyAmountType.NEGATIVE else AndesMoneyAmountType.POSITIVE
            // Decimals are shown only for fractional amounts: 12.5 % 1 is 0.5, so this is true,
            // while 12.0 % 1 is 0.0, so it is false.
            this.showZerosDecimal = !(amount % 1).equals(0.0)
        }
        return moneyAmountView.createAccessibilityNodeInfo()?.contentDescription.toString()
    }

    fun formatTotalAmount(totalAmount: String): String {
        // This undoes the currency's grouping before parsing. With '.' for thousands and ',' for
        // decimals, "1.234,50" becomes "1234.50" and then 1234.5. Text that still does not parse
        // is returned unchanged.
        return totalAmount.removeSuffix(" ")
            .replace(currency.thousandsSeparator.toString(), "")
            .replace(currency.decimalSeparator.toString(), ".")
            .toDoubleOrNull()?.let(::formatAmount) ?: totalAmount
    }

    fun applyCurrencySpan(message: String): String {
        val moneyAmountCurrency = AndesMoneyAmountCurrency.Companion.a(currency.id)
        val currencySymbol = b.c(moneyAmountCurrency).a

        val currencyIndex = message.indexOf(currencySymbol)
        // A message without currencySymbol gets no span and is returned as is.
        if (currencyIndex == -1) {
            return message
        }

        // The span covers the text from the currency symbol up to the last digit.
        val lastDigitIndex = run {
            // The scan runs from the end. The +1 after the block makes the end index exclusive,
            // just past the last digit: in "$ 100 total" the span ends right after the final 0.
            // With no digit at all the end index becomes 0.
            message.indices.reversed().forEach { index ->
                if (message[index].isDigit()) return@run index
            }
            -1
        } + 1

        textView.text = SpannableStringBuilder(message).apply {

            setSpan(
                f.a { amountText: String ->
                    formatTotalAmount(amountText.replace(b.c(moneyAmountCurrency).a, "").trim())
                },
                currencyIndex,
                lastDigitIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return textView.createAccessibilityNodeInfo()?.text.toString()
    }

    fun describeInstallment(payerCost: PayerCost): String {
        // The pluralized resource is chosen and filled by installments, followed by a space and
        // formatAmount of installmentAmount.
        return buildString {
            append(
                context.resources.getQuantityString(
                    R.plurals.px_accessibility_installments,
                    payerCost.installments,
                    payerCost.installments
                ),
                " ",
                formatAmount(payerCost.installmentAmount.toDouble())
            )
        }
    }

    fun describeInstallments(description: String): String {

        val fullDescription = buildString {

            val trimmed = description.trim()

            when {
                // This matches only when "x " starts at index 2, that is, after a two-character
                // count. "12x $ 100" splits into "12" and "$ 100". Other shapes, including
                // one-digit counts, go to the else branch.
                trimmed.startsWith("x ", 2, false) -> {
                    val (installmentsNumber, installmentsValue) = trimmed.split("x ").toTypedArray()
                    applyCurrencySpan(installmentsValue)?.let {
                        append(
                            context.resources.getQuantityString(
                                R.plurals.px_accessibility_installments,
                                installmentsNumber.toInt(),
                                installmentsNumber.toInt()
                            ),
                            " ",
                            it
                        )
                    }
                }
                else -> append(applyCurrencySpan(description))
            }
        }

        return fullDescription

    }
}

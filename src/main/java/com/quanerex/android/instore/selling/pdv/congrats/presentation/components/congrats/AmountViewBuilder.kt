/*
 * Builds a vertical layout with an optional bold caption above a large money amount. The site
 * picks the currency and whether cents may be shown, and the caller's flag can only hide them
 * further. Any site outside the four mapped ones throws IllegalStateException.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import android.content.Context
import android.widget.LinearLayout
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.commons.core.model.SiteId
import java.math.BigDecimal

internal class AmountViewBuilder(
    private val context: Context
) {
    /**
     * Returns a new layout on every call, and a null totalAmountText leaves out the caption. The
     * BigDecimal is converted to Double for display, so values beyond Double precision lose
     * digits.
     */
    fun buildAmountLayout(totalAmount : BigDecimal, siteId: SiteId, currencyCode: String?, totalAmountText : String?, shouldShowDecimalsText : Boolean): LinearLayout {

        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        // Currency of the site and whether it supports showing decimals
        val (currency, shouldShowDecimals) = when (siteId) {
            SiteId.MLM -> {
                AndesMoneyAmountCurrency.MXN to true
            }

            SiteId.MLB -> {
                AndesMoneyAmountCurrency.BRL to true
            }

            SiteId.MLA -> {
                // Only MLA reads currencyCode: "USD" gives dollars, and any other value or null
                // gives pesos.
                if(currencyCode == "USD") AndesMoneyAmountCurrency.USD to true
                else AndesMoneyAmountCurrency.ARS to true
            }

            SiteId.MLC -> {
                // MLC never shows cents, even if shouldShowDecimalsText is true.
                AndesMoneyAmountCurrency.CLP to false
            }

            else -> {
                throw IllegalStateException("Not mapped site")
            }
        }

        val totalAmountLabel = totalAmountText?.let {
            AndesTextView(
                context,
                style = AndesTextViewStyle.d
            ).apply {
                text = it
                fontWeight = AndesFontWeightStyle.b
            }
        }

        // Added before the amount so the caption sits above it.
        totalAmountLabel?.let {
            linearLayout.addView(it)
        }

        // Cents appear only when both flags are true, so MLB with shouldShowDecimalsText false
        // shows a whole amount.
        AndesMoneyAmount(
            context = context,
            amount = totalAmount.toDouble(),
            currency = currency,
            showCentsFraction = shouldShowDecimalsText && shouldShowDecimals,
            centsFractionStyle = AndesMoneyAmountDecimalsStyle.SUPERSCRIPT,
            amountSize = AndesMoneyAmountSize.SIZE_28
        ).apply {
            isSemiBold = true
        }.let {
            linearLayout.addView(it)
        }

        return linearLayout
    }
}

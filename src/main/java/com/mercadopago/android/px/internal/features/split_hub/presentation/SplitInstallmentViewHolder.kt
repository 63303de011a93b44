/*
 * Installment row for the split flow that changes only the total amount text. It formats the payer
 * cost's total amount with the currency symbol, passing true as the last argument.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import android.text.SpannedString
import android.view.View
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentViewHolder
import com.mercadopago.android.px.internal.util.CurrenciesUtil
import com.mercadopago.android.px.model.Currency
import com.mercadopago.android.px.model.PayerCost

class SplitInstallmentViewHolder(itemView: View) : InstallmentViewHolder(itemView) {

    override fun formatTotalAmount(currency: Currency, payerCost: PayerCost): SpannedString =
        CurrenciesUtil.getSpannedAmountWithCurrencySymbol(payerCost.totalAmount, currency, true)
}

/*
 * Adds a summary row whose title comes from a string resource and whose value is shown with
 * regular emphasis.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

import androidx.annotation.StringRes
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryItem
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView

fun PaymentSummaryListView.addSummaryItem(value: String?, @StringRes titleResId: Int) {
    // A null value adds no row, but an empty string still adds one.
    value?.let {
        addItem(
            PaymentSummaryItem(
                title = context.getString(titleResId),
                value = it,
                emphasis = PaymentSummaryItem.Emphasis.REGULAR
            )
        )
    }
}

/*
 * Completes the caller's BusinessPayment builder in place with one body-text row, shown through
 * CustomCongratsRowFragment, and a secondary exit button, then builds the payment.
 */
package com.quanerex.android.crypto_payment.payments.congrats

import android.os.Bundle
import com.quanerex.android.crypto_payment.payments.commons.model.StyleableText
import com.quanerex.android.crypto_payment.payments.congrats.model.CustomCongratsRow
import com.quanerex.android.crypto_payment.payments.congrats.presentation.CustomCongratsRowFragment
import com.mercadopago.android.px.model.BusinessPayment
import com.mercadopago.android.px.model.ExitAction

internal object CongratsPaymentBuilder {
    fun buildBusinessPayment(bodyText: String, exitLabel: String, builder: BusinessPayment.Builder): BusinessPayment {
        // The row has type "stack" and only its text set, styled "body_m"; every other field stays
        // null.
        val row1 = CustomCongratsRow("stack", null, null, StyleableText(bodyText, "body_m", null, null, null), null, null, null)
        // The single row goes in as a serializable ArrayList under the ROW_LIST key of the
        // fragment's arguments.
        builder.setImportantFragment(CustomCongratsRowFragment::class.java,
            Bundle().apply { putSerializable("ROW_LIST", ArrayList<CustomCongratsRow>().apply { add(row1) }) }
        )
        builder.setSecondaryButton(ExitAction(exitLabel, 10))
        return builder.build()
    }
}

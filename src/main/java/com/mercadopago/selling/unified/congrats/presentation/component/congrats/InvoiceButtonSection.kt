/*
 * Builds a one-button list for the invoice action. A click on the button reports
 * CongratsUnifiedEvent.INVOICE through the caller's onEvent callback, and the button carries the
 * bill-invoice drawable as its icon.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIcon
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.mercadopago.selling.unified.congrats.R

/**
 * Creates invoice button section for the congrats screen
 */
internal class InvoiceButtonSection(
    context: Context,
) : CongratsButtonGroupCreator(context) {

    /**
     * The icon's drawableId receives the drawable resource id turned into text with toString(),
     * and the icon is placed on the left side of the button.
     */
    override fun buildButtons(
        content: FeedbackScreenContent,
        onEvent: (Any) -> Unit,
    ): List<AndesButton> =
        listOf(
            createButton(
                text = "",
                onClick = { onEvent(CongratsUnifiedEvent.INVOICE) },
                icon = AndesButtonIcon(
                    drawableId = R.drawable.isp_sf_congrats_unified_ic_bill_invoice.toString(),
                    orientation = AndesButtonIconOrientation.LEFT,
                ),
            ),
        )
}

/*
 * Supplies the button group for the congrats screen: a single button labelled with
 * newPaymentButtonLabel whose click sends ScreenEvent.NewPayment to the given onEvent callback.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context

internal class FeedbackButtonsComponent(context: Context) : CongratsButtonGroupCreator(context) {

    override fun buildButtons(content: FeedbackScreenContent, onEvent: (ScreenEvent) -> Unit) =
        listOf(
            createButton(
                content.contentStrings.newPaymentButtonLabel,
                {
                    onEvent(ScreenEvent.NewPayment)
                }
            )
        )
}

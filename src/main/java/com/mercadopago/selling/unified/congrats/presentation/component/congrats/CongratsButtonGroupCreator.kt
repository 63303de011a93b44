/*
 * Defines how a congrats screen gets its action buttons. Each subclass builds the whole list from
 * the screen content and an event callback. The shared createButton helper builds one AndesButton
 * using the creator's context.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIcon
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsEvent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod.PaymentMethodClickListener

internal abstract class CongratsButtonGroupCreator(protected val context: Context) {

    abstract fun buildButtons(
        content: FeedbackScreenContent,
        onEvent: (CongratsEvent) -> Unit
    ): List<AndesButton>

    companion object {
        // Defaults to a LOUD button with no icon. The creator argument is used only to supply the
        // context the button view is built with.
        fun createButton(
            creator: CongratsButtonGroupCreator,
            text: String,
            onClick: () -> Unit,
            hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD,
            icon: AndesButtonIcon? = null
        ): AndesButton {
            val button = AndesButton(
                creator.context,
                buttonHierarchy = hierarchy,
                buttonIcon = icon,
                text = text
            )
            // The click listener wraps onClick, and its numeric argument is passed through as
            // given.
            button.setOnClickListener(PaymentMethodClickListener(5, onClick))
            return button
        }
    }
}

/*
 * Fills a PaymentContactView from plain strings and model objects. Title, subtitle and background
 * color default to empty strings, and nothing here throws for missing data. Button and message
 * models are copied field by field, and their hierarchy and type strings are turned into Andes
 * enums through fromString. Each button and the message block is applied only when its model was
 * supplied, so an unset section keeps what the view already holds. The Context overload creates a
 * new view first.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.MessageModel
import com.quanerex.android.credits.ui_components.components.views.PaymentContactView

@Suppress("UtilityClassWithPublicConstructor")
class PaymentContactBuilder {

    private var backgroundColor: String? = null

    private var message: MessageModel? = null

    private var primaryButton: EventButtonModel? = null

    private var secondaryButton: EventButtonModel? = null

    private var subtitle: String? = null

    private var title: String? = null

    fun buildWith(context: Context): PaymentContactView = buildWith(PaymentContactView(context))

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    fun withMessageModel(message: MessageModel?) = apply { this.message = message }

    fun withPrimaryButton(button: EventButtonModel?) = apply { primaryButton = button }

    fun withSecondaryButton(button: EventButtonModel?) = apply {
        secondaryButton = button
    }

    fun withSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }

    fun withTitle(title: String?) = apply { this.title = title }

    fun buildWith(view: PaymentContactView): PaymentContactView {
        view.title = title ?: ""
        view.subtitle = subtitle ?: ""
        // When unset, the background color is passed as an empty string, not null.
        view.backgroundColor = backgroundColor ?: ""

        // The primary and secondary buttons are configured independently, so either can be present
        // without the other.
        primaryButton?.let { buttonModel ->
            view.primaryButtonHierarchy = AndesButtonHierarchy.fromString(buttonModel.hierarchy)
            view.primaryButtonEnabled = buttonModel.isEnabled
            view.primaryButtonText = buttonModel.text
            view.primaryButtonEvent = { buttonModel.event }
        }

        secondaryButton?.let { buttonModel ->
            view.secondaryButtonHierarchy = AndesButtonHierarchy.fromString(buttonModel.hierarchy)
            view.secondaryButtonEnabled = buttonModel.isEnabled
            view.secondaryButtonText = buttonModel.text
            view.secondaryButtonEvent = { buttonModel.event }
        }

        message?.let { messageModel ->
            view.messageBody = messageModel.body
            view.messageType = AndesMessageType.fromString(messageModel.type)
            // Only the message title gets an empty-string fallback. The body is assigned straight
            // from the model.
            view.messageTitle = messageModel.title ?: ""
            view.messageHierarchy = AndesMessageHierarchy.fromString(messageModel.hierarchy)

            // Each action is configured only when the model carries it, after body, type, title
            // and hierarchy are set.
            messageModel.primaryAction?.let(view::configurePrimaryAction)
            messageModel.secondaryAction?.let(view::configureSecondaryAction)
        }

        return view
    }
}

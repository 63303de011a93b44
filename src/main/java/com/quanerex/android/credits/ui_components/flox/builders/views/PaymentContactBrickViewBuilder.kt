/*
 * Creates an empty message-with-buttons view and fills it on bind from a payment contact DTO. bind
 * works in two stages: it first copies the DTO into the shared MessageButtonsBuilder, then reads
 * the builder back to set the view's texts, background color, buttons, and message with its
 * actions. The builder instance lives as long as this view builder, so its values carry over from
 * one bind to the next.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.accountrelationships.contactsV2.ClickActionListener
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.credits.ui_components.components.builders.EventInvoker
import com.quanerex.android.credits.ui_components.components.builders.MessageButtonsBuilder
import com.quanerex.android.credits.ui_components.components.views.MessageButtonsView
import com.quanerex.android.credits.ui_components.flox.dtos.PaymentContactDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builder for bricks of type `credits_payment_contact`.
 */
@FloxUiType(uiType = "credits_payment_contact")
internal class PaymentContactBrickViewBuilder(
    val builder: MessageButtonsBuilder = MessageButtonsBuilder(),
) : BrickViewBuilder<MessageButtonsView, PaymentContactDTO> {

    /**
     * The brick is ignored here; the view starts empty and all of its content arrives in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<PaymentContactDTO>?) = build(flox)

    override fun build(flox: Flox) =
        MessageButtonsView(flox.currentContext)

    override fun bind(flox: Flox, view: MessageButtonsView, brick: FloxBrick<PaymentContactDTO>) {
        // With no data, the view is left exactly as it was.
        val paymentContactDTO = brick.data ?: return
        builder.apply {
            // The builder fields serve as slots under other names: title holds the background
            // color, subtitle holds the DTO title, and body holds the DTO subtitle. The view step
            // below reads them back so each value reaches its matching setter.
            title = paymentContactDTO.backgroundColor
            subtitle = paymentContactDTO.title
            body = paymentContactDTO.subtitle
            // Buttons are assigned even when null, which clears in the builder any button set by
            // an earlier bind.
            primaryButton = paymentContactDTO.primaryButton?.toEventButtonModel(flox)
            secondaryButton = paymentContactDTO.secondaryButton?.toEventButtonModel(flox)
            // A missing message keeps the one set by a previous bind
            paymentContactDTO.message?.let { message = it.toMessageModel(flox) }
        }

        view.apply {
            setTitle(builder.subtitle.orEmpty())
            setSubtitle(builder.body.orEmpty())
            setBackgroundColor(builder.title.orEmpty())
            // A null button skips its setters, so a reused view keeps whatever button state it had
            // before.
            builder.primaryButton?.let {
                setPrimaryButtonHierarchy(AndesButtonHierarchy.from(it.hierarchy))
                setPrimaryButtonEnabled(it.isEnabled)
                setPrimaryButtonText(it.text)
                setPrimaryButtonEvent(EventInvoker(it, 0))
            }
            builder.secondaryButton?.let {
                setSecondaryButtonHierarchy(AndesButtonHierarchy.from(it.hierarchy))
                setSecondaryButtonEnabled(it.isEnabled)
                setSecondaryButtonText(it.text)
                setSecondaryButtonEvent(EventInvoker(it, 1))
            }
            // The message title falls back to an empty string, and each message action is wired
            // only when it is present.
            builder.message?.let {
                setMessageBody(it.body)
                setMessageType(AndesMessageType.from(it.type))
                setMessageTitle(it.title.orEmpty())
                setMessageHierarchy(AndesMessageHierarchy.from(it.hierarchy))
                it.primaryAction?.let { action ->
                    messageView.setupPrimaryAction(
                        action.label,
                        ClickActionListener(
                            21,
                            action.event
                        )
                    )
                }
                it.secondaryAction?.let { action ->
                    messageView.setupSecondaryAction(
                        action.label,
                        ClickActionListener(
                            20,
                            action.event
                        )
                    )
                }
            }
        }
    }

}

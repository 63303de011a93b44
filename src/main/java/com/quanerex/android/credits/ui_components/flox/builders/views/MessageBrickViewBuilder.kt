/*
 * Renders a Flox brick as an AndesMessage. build creates an empty message view from the Flox
 * context. bind reads the brick's MessageDTO and copies its text, style flags, links and optional
 * actions into the shared MessageBrickBuilder, then has that builder apply everything to the view.
 * Both build overloads yield the same view, so bind must receive a view produced here.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.util.AttributeSet
import android.view.View
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.credits.ui_components.components.builders.MessageBrickBuilder
import com.quanerex.android.credits.ui_components.components.models.MessageActionModel
import com.quanerex.android.credits.ui_components.flox.dtos.MessageDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_message")
class MessageBrickViewBuilder(
    val builder: MessageBrickBuilder = MessageBrickBuilder()
) : BrickViewBuilder {

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick
    ) {
        // The cast throws ClassCastException if bind is given a view that build did not make.
        val messageView = view as AndesMessage
        // A null payload skips the whole block and leaves the view as it was.
        val data = brick.getData() as MessageDTO?
        data?.let { messageData ->
            builder.apply {
                // A missing title becomes an empty string, while body is passed through unchanged.
                title = messageData.title.orEmpty()
                body = messageData.body
                hierarchy = messageData.hierarchy
                type = messageData.type
                dismissable = messageData.isDismissable
                bodyLinks = messageData.links?.toAndesBodyLinks(flox)
                // Each optional DTO field below is applied to the builder only when it is present.
                messageData.dismissEvent?.let {
                    dismissListener = FloxEventAction(flox, it, 12)
                }
                messageData.primaryAction?.let {
                    setPrimaryAction(it.label, MessageActionEventAction(flox, it, 0))
                }
                messageData.secondaryAction?.let {
                    setSecondaryAction(it.label, MessageActionEventAction(flox, it, 1))
                }
                messageData.linkAction?.let {
                    linkAction = MessageActionModel(it.label, MessageActionEventAction(flox, it, 2))
                }
                messageData.onDrawEvent?.let {
                    drawListener = FloxEventAction(flox, it, 13)
                }
                messageData.thumbnailImageId?.let {
                    imageUrl = it
                }
            }.applyTo(messageView)
        }
    }

    override fun build(flox: Flox): View {
        // No attributes are passed, so the view starts from its defaults until bind runs.
        return AndesMessage(flox.currentContext, null as AttributeSet?)
    }

    override fun build(
        flox: Flox,
        brick: FloxBrick
    ) = build(flox)
}

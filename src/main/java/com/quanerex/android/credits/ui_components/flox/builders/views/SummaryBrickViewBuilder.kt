/*
 * Fills a SummaryView2 from a brick's SummaryDTO for credits_payment_summary bricks. The
 * bindBrickView method first copies the DTO's body and header into the shared MessageDataBuilder.
 * It then reads those values back to set the title, amount, button, message and header on the
 * view, and finally sets the reload listener. The MessageDataBuilder is a single field reused by
 * every bind, so each bind with data overwrites all of its values.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.D
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.BrickReloadDispatcher
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credits.ui_components.components.builders.ActionRowBuilder
import com.quanerex.android.credits.ui_components.components.builders.MessageDataBuilder
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.SummaryView2
import com.quanerex.android.credits.ui_components.flox.dtos.SummaryDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_payment_summary")
class SummaryBrickViewBuilder(
    val viewBuilder: MessageDataBuilder = MessageDataBuilder()
) : BrickViewBuilder {

    fun bindBrickView(flox: Flox, view: SummaryView2, brick: FloxBrick) {
        // A non-null value of another type makes this cast throw. Null data skips every view
        // update but still reaches the reload listener below.
        val data = brick.data as SummaryDTO?
        if (data != null) {
            viewBuilder.title = data.body.title
            viewBuilder.subtitle = data.body.subtitle
            viewBuilder.amount = data.body.amount
            viewBuilder.amountPrefix = data.body.amountPrefix
            viewBuilder.amountProperties = data.body.amountProperties?.toModel()
            viewBuilder.backgroundColor = data.backgroundColor
            viewBuilder.button = data.body.button?.toEventButtonModel(flox)
            viewBuilder.message = data.body.message

            // The header is only used when it carries an event
            val header = data.header
            // headerBuilder ends up null both when there is no header and when the header has no
            // event, so a header without an event is dropped entirely.
            var headerBuilder: ActionRowBuilder?
            if (header != null) {
                headerBuilder = ActionRowBuilder()
                headerBuilder.backgroundColor = header.backgroundColor
                headerBuilder.disclosureIcon = header.disclosureIcon
                headerBuilder.disclosureIconColor = header.disclosureIconColor
                headerBuilder.pill = header.pill
                headerBuilder.title = header.title
                val event = header.event
                if (event != null) {
                    headerBuilder.action = FloxEventAction(flox, event, 23)
                } else {
                    headerBuilder = null
                }
            } else {
                headerBuilder = null
            }
            viewBuilder.header = headerBuilder

            // A missing title or subtitle is set as an empty string, so text from an earlier bind
            // is replaced rather than kept.
            view.setTitle(viewBuilder.title ?: "")
            view.setSubtitle(viewBuilder.subtitle ?: "")
            val amountProperties = viewBuilder.amountProperties
            // Amount properties take priority over the plain amount. When amountProperties is
            // present, amount is ignored even if it is set.
            if (amountProperties != null) {
                // The prefix is applied only when it is non-blank. A null or blank prefix leaves
                // whatever the view already showed.
                if (!viewBuilder.amountPrefix.isNullOrBlank()) {
                    view.setAmountPrefix(viewBuilder.amountPrefix!!)
                }
                val amountBuilder = D.a(amountProperties)
                val moneyAmountView = view.moneyAmountView
                // The money amount view is made visible before the built properties are applied to
                // it.
                moneyAmountView.visibility = View.VISIBLE
                amountBuilder.applyTo(moneyAmountView)
            } else {
                val amount = viewBuilder.amount
                    ?: throw IllegalStateException("Amount is required to build SummaryView")
                view.setAmount(amount)
            }
            ViewUtils.applyBackgroundColor(view, viewBuilder.backgroundColor)
            // Button text is set even when there is no button, passing null. The hierarchy,
            // enabled state and event are updated only when a button exists.
            view.setButtonText(viewBuilder.button?.text)
            viewBuilder.button?.let { button ->
                view.setButtonHierarchy(AndesButtonHierarchy.fromString(button.hierarchy))
                view.setButtonEnabled(button.isEnabled)
                view.setButtonEvent(button.event)
            }
            // The body is cleared first so that a bind without a message does not keep an earlier
            // body. The message title, type and hierarchy are not reset in that case.
            view.setMessageBody("")
            viewBuilder.message?.let { message ->
                view.setMessageBody(message.body)
                view.setMessageTitle(message.title ?: "")
                view.setMessageType(AndesMessageType.fromString(message.type))
                view.setMessageHierarchy(AndesMessageHierarchy.fromString(message.hierarchy))
            }
            // Visibility follows headerBuilder, so a header without an event is hidden and
            // headerView is left untouched.
            view.setHeaderVisible(viewBuilder.header != null)
            viewBuilder.header?.applyTo(view.headerView)
        }
        // This is outside the data check, so a brick with null data still gets a reload listener.
        brick.setReloadListener(BrickReloadDispatcher(this, flox, view, 12))
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        bindBrickView(flox, view as SummaryView2, brick)
    }

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View = SummaryView2(flox.currentContext)
}

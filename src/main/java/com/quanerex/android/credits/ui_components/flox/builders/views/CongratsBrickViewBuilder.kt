/*
 * Binds the deprecated "credits_congrats" brick to a CongratsView from a CongratsDTO. bind builds
 * a header builder and an optional footer link list, then loads them into the shared
 * CongratsBuilder with the status and background colour, and binds that to the view. After that it
 * appends one body view per child brick, each built through flox.buildBrick.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credits.ui_components.components.builders.CongratsBuilder
import com.quanerex.android.credits.ui_components.components.builders.CongratsHeaderBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextLinkListBuilder
import com.quanerex.android.credits.ui_components.components.views.CongratsView
import com.quanerex.android.credits.ui_components.flox.dtos.CongratsDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_congrats")
@Deprecated(
    message = "Deprecated, use Feedback Screen instead",
    replaceWith = ReplaceWith(
        expression = "AndesFeedbackScreenBrickViewBuilder(AndesFeedbackScreenBuilder())",
        imports = ["com.quanerex.android.credits.ui_components.flox.builders.views.AndesFeedbackScreenBrickViewBuilder"]
    )
)
class CongratsBrickViewBuilder(
    private val builder: CongratsBuilder = CongratsBuilder(),
) : BrickViewBuilder {

    override fun build(flox: Flox) = CongratsView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val congratsView = view as CongratsView
        // Nothing is bound when data is null; non-null data of another type throws
        // ClassCastException at the cast below.
        brick.data?.let {
            val congratsDTO = it as CongratsDTO
            val header = congratsDTO.header.toModel(flox).run {
                CongratsHeaderBuilder().apply {
                    title = this@run.title
                    subtitle = this@run.subtitle
                    icon = this@run.icon
                    // A close action is attached only when the DTO carries a close event;
                    // otherwise closeEvent is null.
                    closeEvent = congratsDTO.closeEvent?.let { event -> FloxEventAction(flox, event, 9) }
                    status = congratsDTO.status.headerStatus
                    type = this@run.type
                }
            }

            // No footer builder is made when the DTO has no footer. The primary button always
            // comes first and the secondary, if present, second, so a footer with both yields
            // links [primary, secondary]; the disclaimer and separator colour are set only when
            // present.
            val footer = congratsDTO.footer?.let { footer ->
                val buttons = mutableListOf(footer.primaryButton.toEventButtonModel(flox))
                footer.secondaryButton?.toEventButtonModel(flox)?.let { secondaryEventButton ->
                    buttons.add(secondaryEventButton)
                }
                TextLinkListBuilder().apply {
                    this.links = buttons
                    footer.disclaimer?.toModel(flox)?.let {
                        link = it
                    }
                    footer.separatorColor?.let {
                        tag = it
                    }
                }
            }

            val status = congratsDTO.status

            builder.apply {
                this.status = status
                this.header = header
                this.footer = footer
                backgroundColor = congratsDTO.backgroundColor ?: ""
            }.bind(congratsView)

            if (brick.bricks != null) {
                // Children are built and appended in list order, after the builder has been bound.
                brick.bricks?.forEach { floxBrick ->
                    congratsView.addBodyView(flox.buildBrick(floxBrick))
                }
            }
        }
    }
}

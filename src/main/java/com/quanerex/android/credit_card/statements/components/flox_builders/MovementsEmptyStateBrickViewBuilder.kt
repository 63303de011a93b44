/*
 * Builds the empty-state view for the movements list and copies the brick's title, description,
 * background color and optional button into it. The ButtonComponentBuilder acts only as a holding
 * area: its fields are filled from the model and then read back to set the view. The button's
 * click dispatches the button's Flox event when one is present.
 */
package com.quanerex.android.credit_card.statements.components.flox_builders

import android.view.View
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credit_card.statements.components.builders.ButtonComponentBuilder
import com.quanerex.android.credit_card.statements.components.models.MovementsEmptyStateModel
import com.quanerex.android.credit_card.statements.components.views.MovementsEmptyStateView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credit_card_statements_movements_empty_state")
class MovementsEmptyStateBrickViewBuilder(
    private val builder: ButtonComponentBuilder = ButtonComponentBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun build(flox: Flox): View = MovementsEmptyStateView(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val emptyView = (view as MovementsEmptyStateView)
        // Nothing is bound when the brick data is null.
        val extraData = brick.data as MovementsEmptyStateModel? ?: return
        // The caption field holds the background color, and the color is applied only when it is
        // non-null.
        builder.caption = extraData.backgroundColor
        builder.button = extraData.button
        builder.subtitle = extraData.description
        builder.title = extraData.title

        builder.caption?.let(emptyView::setBackgroundColor)
        // A null title or description becomes an empty string rather than leaving the previous
        // text.
        emptyView.title = builder.title.orEmpty()
        emptyView.description = builder.subtitle.orEmpty()
        // Text and hierarchy change only when a button is present; with no button the view's
        // button fields are left untouched.
        builder.button?.let { button ->
            emptyView.buttonText = button.text
            emptyView.buttonHierarchy = AndesButtonHierarchy.a(button.hierarchy)
        }
        // The click action is installed only when the button has an event, and it dispatches that
        // event with null as the second argument.
        extraData.button?.event?.let { event ->
            emptyView.buttonEvent = {
                flox.dispatch(
                    event,
                    null,
                )
            }
        }
    }
}

/*
 * Builds and fills a single-button card brick: build makes an empty SingleButtonCardView, and bind
 * copies the brick's SingleButtonDTO onto it. Bind goes through the shared EventButtonBuilder
 * field, writing the DTO values into it first and then reading them back out, so that builder's
 * state is replaced on every bind. Subtitle and button are required, while title and description
 * fall back to empty text.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.builders.EventButtonBuilder
import com.quanerex.android.credits.ui_components.components.views.SingleButtonCardView
import com.quanerex.android.credits.ui_components.flox.dtos.SingleButtonDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_single_button_option")
class SingleButtonBrickViewBuilder(private val builder: EventButtonBuilder = EventButtonBuilder()) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        val context = flox.currentContext
        return SingleButtonCardView(context)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The view must be the one created by build; any other view type fails this cast with a
        // ClassCastException.
        val card = view as SingleButtonCardView
        // Null data skips all binding, so the card keeps whatever it showed before; non-null data
        // of another type fails the cast.
        val data = brick.data as SingleButtonDTO?

        data?.let {
            builder.title = it.title
            builder.subtitle = it.subtitle
            builder.description = it.description
            builder.button = it.button.toEventButtonModel(flox)

            // error throws IllegalStateException, so a missing subtitle or button stops the bind
            // after the builder fields have already been overwritten, and a missing button also
            // leaves the new subtitle applied.
            card.subtitle = builder.subtitle ?: error(SUBTITLE_ERROR)
            val button = builder.button ?: error(BUTTON_ERROR)
            card.buttonText = button.text
            card.buttonHierarchy = AndesButtonHierarchy.fromString(button.hierarchy)
            card.buttonEnabled = button.isEnabled
            card.buttonEvent = button.event
            card.title = builder.title ?: ""
            card.description = builder.description ?: ""
        }
    }

    companion object {
        private const val SUBTITLE_ERROR = "Subtitle is needed for SingleButtonView."
        private const val BUTTON_ERROR = "Button is needed for SingleButtonView."
    }
}

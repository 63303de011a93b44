/*
 * Handles the pl_text_field_icon ui type. bind copies the title, image and optional event from the
 * brick's TextFieldIconModel into the shared builder, wrapping the event in a FloxEventAction. It
 * then pushes them onto the TextFieldIconView. A brick without data leaves the view unchanged.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl.components.builders.views

import android.view.View

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_fe_consumer_pl.pl.components.builders.TextFieldIconBuilder
import com.quanerex.android.credits_fe_consumer_pl.pl.components.models.TextFieldIconModel
import com.quanerex.android.credits_fe_consumer_pl.pl.components.views.TextFieldIconView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "pl_text_field_icon")
class TextFieldIconBrickViewBuilder(
    var builder: TextFieldIconBuilder = TextFieldIconBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View = TextFieldIconView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        view as TextFieldIconView
        (brick.data as TextFieldIconModel?)?.let {
            // Title and image are overwritten on every bind, but the event is only replaced when
            // the model has one, so a reused builder keeps an earlier event.
            builder.title = it.title
            builder.image = it.image
            it.event?.let { event ->
                builder.event = FloxEventAction(
                    flox,
                    event,
                    27
                )
            }

            // A missing title throws; image and event are optional and skipped when null.
            view.setTitle(builder.title ?: throw IllegalStateException("Title is needed for TextFieldIconView"))
            builder.image?.let { image -> view.setImageResource(image) }
            builder.event?.let { onEvent -> view.setEvent(onEvent) }
        }
    }
}

/*
 * Handles the pl_card_container ui type: a CardContainerView filled from the brick's
 * CardContainerDTO and its child bricks. bind copies the DTO title into the shared builder and has
 * Flox build each child brick. It then styles the title text and shows or hides the title and
 * separator before handing the children to the view. With no DTO, the view is left untouched.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl.components.builders.views

import android.view.View

import com.quanerex.android.credits.ui_components.components.builders.TextBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_fe_consumer_pl.pl.components.builders.CardContainerBuilder
import com.quanerex.android.credits_fe_consumer_pl.pl.components.dtos.CardContainerDTO
import com.quanerex.android.credits_fe_consumer_pl.pl.components.views.CardContainerView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "pl_card_container")
class CardContainerBrickViewBuilder(
    var builder: CardContainerBuilder = CardContainerBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View = CardContainerView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        view as CardContainerView

        (brick.data as CardContainerDTO?)?.let { dto ->

            dto.title?.let {
                // A null DTO title leaves the builder's title as it was, so a reused builder can
                // still show the title from an earlier bind.
                builder.title = it
            }

            val inflatedBricks = ArrayList<View>()

            // Children that Flox returns null for are skipped, so three child bricks with one null
            // build give the view two views.
            brick.bricks.forEach { viewBrick ->
                flox.buildBrick(viewBrick)?.let { inflatedBricks.add(it) }
            }

            builder.views = inflatedBricks

            // The title and its separator are only shown when a title is present
            builder.title?.let {
                TextBuilder().apply {
                    fontStyle = it.fontProperties.fontStyle
                    fontSize = it.fontProperties.fontSize
                    withPadding = it.withPadding
                    textAlignment = it.fontProperties.alignment
                    text = it.text
                }.build(view.cardTitle)
                view.cardTitle.visibility = View.VISIBLE
                view.setSeparatorVisibility(View.VISIBLE)
            } ?: run {
                view.cardTitle.visibility = View.GONE
                view.setSeparatorVisibility(View.GONE)
            }

            view.setViews(builder.views)
        }
    }
}

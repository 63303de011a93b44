/*
 * Builds a CardContentView for credits_card_content bricks and, on bind, forwards each value
 * emitted by the brick's live data to a CardContentBuilder, which fills the card's content.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.CardContentBuilder
import com.quanerex.android.credits.ui_components.components.views.CardContentView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_card_content")
internal class CardContentBrickViewBuilder(
    private val contentBuilder: CardContentBuilder = CardContentBuilder()
) : BrickViewBuilder {

    override fun bind(flox: Flox, contentView: View, brick: FloxBrick) {
        // Throws ClassCastException if contentView is not the CardContentView made by build.
        val cardContentView = contentView as CardContentView

        // With null live data nothing is bound. Updates follow the activity's lifecycle and stop
        // when it is destroyed.
        brick.liveData?.observe(flox.activity, Observer {
            contentBuilder.bind(flox, cardContentView, it)
        })
    }

    override fun build(flox: Flox) = CardContentView(flox.currentContext)
}

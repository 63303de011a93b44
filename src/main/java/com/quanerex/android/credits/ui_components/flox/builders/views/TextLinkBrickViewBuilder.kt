/*
 * Creates a TextLinkView for the credits_text_link brick. With the Flox activity as lifecycle
 * owner, it hands every live-data value to the injected TextLinkViewBuilder, which binds the value
 * onto that view together with the Flox instance.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.TextLinkViewBuilder
import com.quanerex.android.credits.ui_components.components.views.TextLinkView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_text_link")
class TextLinkBrickViewBuilder(
    private val textLinkBrickBuilder: TextLinkViewBuilder = TextLinkViewBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View =
        TextLinkView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val textLinkView = view as TextLinkView

        // If live data is null, no observer is registered and the view keeps the state it was
        // built with.
        brick.liveData?.observe(flox.activity) { data ->
            textLinkBrickBuilder.bind(textLinkView, data, flox)
        }
    }
}

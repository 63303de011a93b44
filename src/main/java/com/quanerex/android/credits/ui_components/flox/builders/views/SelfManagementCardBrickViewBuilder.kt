/*
 * Turns a credits_self_management_card brick into a SelfManagementCardView. build creates the
 * empty view. On each live-data emission, bind rebuilds a text-link view object with
 * TextLinkBuilder and hands it, with an event callback, to bindTextLinkViewObject.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.TextLinkBuilder
import com.quanerex.android.credits.ui_components.components.views.SelfManagementCardView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Flox ViewBuilder for Selfmanagement card.
 */
@FloxUiType(uiType = "credits_self_management_card")
internal class SelfManagementCardBrickViewBuilder(
    private val builder: TextLinkBuilder = TextLinkBuilder()
) : BrickViewBuilder<SelfManagementCardView> {
    override fun build(flox: Flox): View = SelfManagementCardView(flox.currentContext)

    override fun bind(
        flox: Flox,
        view: SelfManagementCardView,
        brick: FloxBrick
    ) {
        (brick.liveData)?.observe(flox.activity) { model ->
            model as SelfManagementDataBrickDTO?
            val vo = model?.let {
                // Only the model's value goes to the builder; a null model skips building and
                // binds a null view object.
                builder.build(it.value)
            }
            bindTextLinkViewObject(view, vo) {
                flox.performEvent(it)
            }
        }
    }
}

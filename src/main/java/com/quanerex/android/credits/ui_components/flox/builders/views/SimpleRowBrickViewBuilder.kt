/*
 * Creates a SimpleRowView for credits_simple_row bricks and binds it from the
 * SimpleRowDataBrickDTO on each live-data emission. Its value goes through AssetMapBuilder and its
 * style is passed alongside, with row events routed to flox.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.AssetMapBuilder
import com.quanerex.android.credits.ui_components.components.views.SimpleRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Flox ViewBuilder for simple row.
 */
@FloxUiType(uiType = "credits_simple_row")
internal class SimpleRowBrickViewBuilder(
    private val builder: AssetMapBuilder = AssetMapBuilder()
) : BrickViewBuilder<SimpleRowView> {
    override fun build(flox: Flox): View {
        return SimpleRowView(flox.currentContext)
    }

    /**
     * The non-null cast means a null or differently typed emission throws.
     */
    override fun bind(flox: Flox, view: SimpleRowView, brick: FloxBrick) {
        (brick.liveData)?.observe(flox.activity) { brickDTO ->
            with(brickDTO as SimpleRowDataBrickDTO) {
                // Only value is converted; style is handed to the binder as it stands.
                bindSimpleRowViewObject(view, builder.build(value), style) {
                    flox.performEvent(it)
                }
            }
        }
    }
}

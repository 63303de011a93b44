/*
 * Creates an empty SpacedRowLayout for bricks of ui type credits_container_row and lets the
 * injected PaddingBuilder fill it. bind hands the builder each data value the brick emits,
 * together with the brick itself, and connects the brick's reload callback to the builder's
 * reload.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.PaddingBuilder
import com.quanerex.android.credits.ui_components.components.views.SpacedRowLayout
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_container_row")
class ContainerRowBrickViewBuilder(protected val builder: PaddingBuilder = PaddingBuilder()) :
    BrickViewBuilder<SpacedRowLayout> {

    override fun build(flox: Flox): View = SpacedRowLayout(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: SpacedRowLayout, brick: FloxBrick) {

        // When the brick has no liveData nothing is bound here, but the reload listener below is
        // still set.
        brick.liveData?.observe(flox.activity) { data ->
            builder.bind(flox, view, brick, data)
        }

        // Rebuilds the row when the brick asks for a reload
        brick.setReloadListener {
            builder.reload(flox, view)
        }
    }
}

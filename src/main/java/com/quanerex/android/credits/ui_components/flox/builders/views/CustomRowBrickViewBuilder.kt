/*
 * Creates a CustomRowView2 for ui type credits_custom_row and renders it with the injected
 * ItemRowBuilder. build makes a blank view from the current context, and bind forwards each data
 * value the brick emits to the builder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.ItemRowBuilder
import com.quanerex.android.credits.ui_components.components.views.CustomRowView2
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_custom_row")
class CustomRowBrickViewBuilder(protected val builder: ItemRowBuilder = ItemRowBuilder()) :
    BrickViewBuilder<CustomRowView2> {

    override fun build(flox: Flox): View = CustomRowView2(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: CustomRowView2, brick: FloxBrick) {
        // Nothing is rendered until the brick's liveData emits, and a null liveData leaves the row
        // blank.
        brick.liveData?.observe(flox.activity) { model ->
            builder.bind(flox, view, model)
        }
    }
}

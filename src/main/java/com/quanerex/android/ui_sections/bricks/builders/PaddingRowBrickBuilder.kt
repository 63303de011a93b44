/*
 * Supplies a fixed spacer row from the padding row layout; the brick's data is never read, so bind
 * leaves the view as inflated.
 */
package com.quanerex.android.ui_sections.bricks.builders

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui_sections.LayoutResources

internal class PaddingRowBrickBuilder : BrickViewBuilder {

    /**
     * With a null root, the layout root's own layout parameters are not applied until a parent
     * adds the view.
     */
    override fun build(flox: Flox): View = LayoutInflater.from(flox.safeActivity).inflate(
        LayoutResources.ui_sections_padding_row,
        null,
        false
    )

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
    }

    companion object
}

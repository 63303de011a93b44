/*
 * Produces an empty padding-row view for a loading brick: each build copies flox.currentBrick into
 * flox.loadingContainerBrick, and binding does nothing.
 */
package com.quanerex.android.ui_sections.bricks.builders

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui_sections.LayoutResources

internal class LoadingBrickBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        // This assignment runs on every build through either overload, so the most recent loading
        // view built decides the stored container.
        flox.loadingContainerBrick = flox.currentBrick

        return LayoutInflater.from(flox.safeActivity).inflate(
            LayoutResources.ui_sections_padding_row,
            null,
            false
        )
    }

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
    }

    companion object
}

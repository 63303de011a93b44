/*
 * Inflates a separator row and, when its data has a color string, sets the separator child's
 * background to that color; with no data or no color the inflated color stays.
 */
package com.quanerex.android.ui_sections.bricks.builders

import android.view.LayoutInflater
import android.view.View
import android.graphics.Color
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui_sections.IdResources
import com.quanerex.android.ui_sections.LayoutResources
import com.quanerex.android.ui_sections.bricks.models.SeparatorRowBrickData

internal class SeparatorRowBrickBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View = LayoutInflater.from(flox.safeActivity).inflate(
        LayoutResources.ui_sections_separator_row,
        null,
        false
    )

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Data of a different type makes this cast throw ClassCastException, while null data only
        // skips binding.
        val data = brick.data as SeparatorRowBrickData? ?: return
        data.color?.let {
            view.findViewById<View>(IdResources.separator).setBackgroundColor(Color.parseColor(it))
        }
    }

    companion object
}

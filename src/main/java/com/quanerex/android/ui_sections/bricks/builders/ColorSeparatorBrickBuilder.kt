/*
 * Inflates a color separator row and, when its data carries a color string, paints the
 * separator_color child with it; missing data or a missing color leaves the layout's own color.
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
import com.quanerex.android.ui_sections.bricks.models.ColorSeparatorBrickData

internal class ColorSeparatorBrickBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View = LayoutInflater.from(flox.safeActivity).inflate(
        LayoutResources.ui_sections_color_separator,
        null,
        false
    )

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val data = brick.data as ColorSeparatorBrickData? ?: return

        data.color?.let {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for anything else.
            view.findViewById<View>(IdResources.separator_color).setBackgroundColor(Color.parseColor(it))
        }
    }

    companion object
}

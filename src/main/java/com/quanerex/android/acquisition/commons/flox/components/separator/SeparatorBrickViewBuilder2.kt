/*
 * Draws a separator by inflating a fixed layout and, on bind, painting its separator view with a
 * solid color. The color comes from the brick's data, or from a fixed default when the data or its
 * color is missing. The brick passed to build is ignored, so the layout is the same for every
 * separator.
 */
package com.quanerex.android.acquisition.commons.flox.components.separator

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class SeparatorBrickViewBuilder2 : BrickViewBuilder {

    @SuppressLint("InflateParams")
    override fun build(flox: Flox): View = u.d(flox, "flox")
        .inflate(CommonsLayout.commons_cards_separator, null)

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val separator = view.findViewById<View>(CommonsId.vwFloxSeparator)
        // A null brick data falls through to the default color, while data of another type throws
        // ClassCastException.
        val brickData = brick.data as SeparatorBrickData?
        val backgroundColor = brickData?.backgroundColor
        val colorDrawable = if (brickData != null && backgroundColor != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without a leading "#".
            ColorDrawable(Color.parseColor(backgroundColor))
        } else ColorDrawable(Color.parseColor("#19000000"))

        // A new drawable is set on every bind, replacing whatever background the view had.
        separator.background = colorDrawable
    }
}

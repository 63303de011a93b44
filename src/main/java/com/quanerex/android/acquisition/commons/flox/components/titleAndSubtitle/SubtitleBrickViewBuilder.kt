/*
 * Turns a subtitle brick into a view. build inflates the subtitle layout with no parent, and bind
 * later finds the subtitle text view and passes it to I3.c together with the brick's text. The
 * two-argument build ignores the brick, so every subtitle view starts from the same layout.
 */
package com.quanerex.android.acquisition.commons.flox.components.titleAndSubtitle

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class SubtitleBrickViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Returns early when u.h yields null; brick data of any other class fails this cast with
        // ClassCastException.
        val brickData = (u.h(view, "view", brick, "brick") ?: return) as SubtitleBrickData
        val text = view.findViewById<AndesTextView>(CommonsId.subtitleBrickComponent)
        I3.c(brickData.text, text)
    }

    override fun build(flox: Flox): View = u.d(flox, "flox")
        .inflate(CommonsLayout.commons_cards_subtitle_component, null)

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }
}

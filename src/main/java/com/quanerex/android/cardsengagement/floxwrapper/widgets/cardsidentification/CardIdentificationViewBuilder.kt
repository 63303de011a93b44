/*
 * Renders an identification brick in two steps. build inflates the same layout for every brick,
 * and bind later fills its three text views from the brick's CardIdentificationData.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsidentification

import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CardIdentificationViewBuilder : BrickViewBuilder {

    /**
     * If no CardIdentificationData comes back, the method returns before touching any view, so the
     * views keep whatever text they already had.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Shared helper: checks view and brick and returns the brick's data
        val data = u.h(view, "view", brick, "brick") as CardIdentificationData? ?: return
        val title = view.findViewById<AndesTextView>(R.id.tvTitle)
        val text = view.findViewById<AndesTextView>(R.id.tvText)
        val number = view.findViewById<AndesTextView>(R.id.tvNumber)
        title.text = data.title
        text.text = data.text
        number.text = data.number
    }

    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(R.layout.cards_engagement_flox_wrapper_card_identification_layout, null)
    }

    /**
     * The brick's content does not change which layout is used, so this delegates to build(flox).
     * bind supplies the data afterwards.
     */
    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }
}

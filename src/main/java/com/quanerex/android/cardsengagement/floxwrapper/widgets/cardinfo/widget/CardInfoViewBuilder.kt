/*
 * Inflates the card info parent layout for a Flox brick. On bind, it observes the brick's live
 * data with a BrickViewObserver tied to the current activity's lifecycle.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class CardInfoViewBuilder : BrickViewBuilder {

    /**
     * The layout is inflated with a null parent, so the returned view is unattached and layout
     * attributes on its root are not applied against a parent.
     */
    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.currentContext).inflate(
            R.layout.cards_engagement_flox_wrapper_card_info_parent_flox_layout,
            null
        )

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val weakViewReference = WeakReference(view)

        // Without a live activity, no observer is registered and the view receives no brick
        // updates.
        flox.safeActivity?.let {
            brick.liveData?.observe(
                it,
                BrickViewObserver(this, view, flox, weakViewReference, 4)
            )
        }
    }

    companion object {
        const val viewTypeId = 0
    }
}

/*
 * Inflates the real estate card layout. While an activity is alive, it merges each live update of
 * the brick into its existing RealEstateData and asks the bound view to lay out again.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.realestate

import android.view.View

import com.google.firebase.perf.config.u
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

import java.lang.ref.WeakReference

internal class RealEstateViewBuilder: BrickViewBuilder {
    /**
     * Set only by bind when an activity is available; reading it before that throws.
     */
    lateinit var viewWeakReference: WeakReference<View>
    override fun build(flox: Flox): View =
        u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_real_estate_layout, null)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        flox.safeActivity?.let { activity ->
            viewWeakReference = WeakReference(view)
            // The observer captures this local copy, so a later bind that replaces the field does
            // not redirect earlier observers.
            val weakReference = viewWeakReference
            brick.liveData?.observe(activity) { updatedBrick ->
                (brick.data as? RealEstateData)?.update(updatedBrick?.data as? RealEstateData)
                weakReference.get()?.requestLayout()
            }
        }
    }
}

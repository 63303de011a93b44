/*
 * Creates an AndesBadgeDot for a brick and, on bind, observes the brick's live data with the Flox
 * activity as lifecycle owner.
 */
package com.quanerex.android.flox.andes_components.andes_badge.badge_dot

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.badge.AndesBadgeDot
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesBadgeDotViewBuilder : BrickViewBuilder {

    /**
     * Returns null when Flox has no activity to serve as context.
     */
    override fun build(flox: Flox): View? {
        return flox.safeActivity?.let {
            AndesBadgeDot(it, null)
        }
    }

    /**
     * The brick is ignored, so every dot starts with default settings.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? =
        build(flox)

    /**
     * The cast throws if the view did not come from this builder.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val badgeDot = view as AndesBadgeDot
        flox.safeActivity?.let { context ->
            brick.liveData?.observe(
                context,
                Observer<Any?> {
                }
            )
        }
    }
}

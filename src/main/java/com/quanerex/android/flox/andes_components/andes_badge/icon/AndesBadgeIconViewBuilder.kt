/*
 * Creates an AndesBadgeIconPill for a brick and, on bind, observes the brick's live data with the
 * Flox activity as lifecycle owner.
 */
package com.quanerex.android.flox.andes_components.andes_badge.icon

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesBadgeIconViewBuilder : BrickViewBuilder {

    /**
     * Returns null when Flox has no activity to serve as context.
     */
    override fun build(flox: Flox): View? {
        return flox.safeActivity?.let {
            AndesBadgeIconPill(it, null)
        }
    }

    /**
     * The brick is ignored, so every pill starts with default settings.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? =
        build(flox)

    /**
     * The cast throws if the view did not come from this builder.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val badgeIcon = view as AndesBadgeIconPill
        flox.safeActivity?.let { context ->
            brick.liveData?.observe(
                context,
                Observer<Any?> {
                }
            )
        }
    }
}

/*
 * Creates badge pill views for bricks and keeps them in step with each brick's data. Both build
 * overloads ignore the brick and return null when Flox has no activity; bind subscribes the view
 * to the brick's live data.
 */
package com.quanerex.android.flox.andes_components.andes_badge.pill

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class AndesBadgePillViewBuilder : BrickViewBuilder {
    override fun build(
        flox: Flox,
        brick: FloxBrick<*>,
    ): View? = build(flox)

    override fun build(flox: Flox): View? = flox.safeActivity?.let { AndesBadgePill(it, null) }

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick<*>,
    ) {
        // The cast requires a view produced by build.
        val badgePill = view as AndesBadgePill
        // Re-applies the brick's data to the pill each time it changes
        flox.safeActivity?.let { activity ->
            val binder = AndesBadgePillBrickBinder(activity, badgePill)
            // Observing with the activity as lifecycle owner ties delivery of updates to that
            // activity's lifecycle.
            brick.liveData?.observe(
                activity,
                Observer<Any?> { binder(it as AndesBadgePillBrickData) },
            )
        }
    }
}

/*
 * Creates badge views for the brick and wires them to the brick's live data. `build` makes a view
 * with fixed initial settings and no brick data. `bind` then observes the brick's live data on the
 * activity, and each emitted value runs a new launcher, which converts the value through the
 * configuration factory and pushes it into the view. Without an activity, `build` returns null and
 * `bind` does nothing.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.badge

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge
import com.quanerex.android.andesui.thumbnail.badge.component.AndesThumbnailBadgeComponent
import com.quanerex.android.andesui.thumbnail.badge.size.AndesThumbnailBadgeDotSize
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesThumbnailBadgeBrickViewBuilder : BrickViewBuilder {

    /**
     * The brick is ignored here; the view is the same for every brick until `bind` applies its
     * data.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): AndesThumbnailBadge? = build(flox)

    override fun build(flox: Flox): AndesThumbnailBadge? {
        val safeActivity = flox.safeActivity
        return if (safeActivity != null) {
            val component = AndesThumbnailBadgeComponent.a(
                AndesBadgeIconType.HIGHLIGHT,
                AndesThumbnailBadgeDotSize.SIZE_24
            )
            // Built with fixed constructor values; whatever the observed brick data supplies
            // through the launcher replaces them.
            AndesThumbnailBadge(
                safeActivity,
                component,
                AndesThumbnailBadgeType.g.b,
                "A"
            )
        } else {
            null
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Passing a view that is not an `AndesThumbnailBadge` throws `ClassCastException`. The
        // generic cast of the brick is unchecked and does not fail here.
        bindTyped(flox, view as AndesThumbnailBadge, @Suppress("UNCHECKED_CAST") (brick as FloxBrick<AndesThumbnailBadgeBrickData>))
    }

    private fun bindTyped(flox: Flox, view: AndesThumbnailBadge, brick: FloxBrick<AndesThumbnailBadgeBrickData>) {
        val andesThumbnailBadge = view
        val safeActivity = flox.safeActivity
        if (safeActivity != null) {
            brick.getLiveData()?.let {
                // The observer is tied to the activity's lifecycle, so updates arrive only while
                // it is active and stop when it is destroyed. A brick without live data leaves the
                // view with its initial settings.
                it.observe(
                    safeActivity,
                    Observer<Any?> { observed ->
                        AndesThumbnailBadgeBrickLauncher(safeActivity, andesThumbnailBadge)
                            .invoke(observed as AndesThumbnailBadgeBrickData?)
                    }
                )
            }
        }
    }
}

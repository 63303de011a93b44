/*
 * Builds the row banner brick view and ties it to brick updates. build inflates the layout without
 * a parent. bind sets no content itself and instead registers a BrickViewObserver on the brick's
 * live data, scoped to the activity's lifecycle. The observer receives the brick, a weak reference
 * to the view, this builder and flox.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.rowbanner

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class RowBannerViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.context).inflate(LayoutIds.cards_engagement_flox_wrapper_row_banner_layout, null)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The weak reference lets the view be collected even while the observer stays registered
        // with the activity.
        val viewReference = WeakReference(view)
        // Without an activity or live data, nothing is observed and the view stays as inflated.
        // Each bind call registers another observer.
        flox.safeActivity?.let { safeActivity ->
            brick.liveData?.observe(
                safeActivity,
                BrickViewObserver(brick, viewReference, this, flox, 12)
            )
        }
    }
}

/*
 * Supplies the ReleaseLimitSkeletonView placeholder for its Flox ui type; building is all it
 * needs, since no brick data is read.
 */
package com.quanerex.android.creditcard.dashboard.components.builder

import android.view.View
import com.quanerex.android.creditcard.dashboard.components.views.ReleaseLimitSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_card_dashboard_release_limit_skeleton")
internal class ReleaseLimitSkeletonBrickViewBuilder: BrickViewBuilder {

    override fun build(flox: Flox): View = ReleaseLimitSkeletonView(flox.currentContext)

    /**
     * Nothing is bound, but the cast fails with ClassCastException if the given view is not a
     * ReleaseLimitSkeletonView.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {

        (view as ReleaseLimitSkeletonView).apply {
            // Nothing to do
        }
    }
}

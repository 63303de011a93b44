/*
 * Supplies the TitleSkeletonView placeholder for its Flox ui type, with no data taken from the
 * brick.
 */
package com.quanerex.android.creditcard.dashboard.components.builder

import android.view.View
import com.quanerex.android.creditcard.dashboard.components.views.TitleSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_card_dashboard_title_skeleton")
internal class TitleSkeletonBrickViewBuilder: BrickViewBuilder {

    override fun build(flox: Flox): View = TitleSkeletonView(flox.currentContext)

    /**
     * bind leaves the view untouched; only the cast runs, throwing ClassCastException if the view
     * is not a TitleSkeletonView.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {

        (view as TitleSkeletonView).apply {
            // Nothing to do
        }
    }
}

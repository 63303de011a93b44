/*
 * Backs a movements skeleton placeholder. build returns a MovementsSkeletonView, and bind attaches
 * a BrickBindingObserver to the brick's live data for the Flox activity's lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.credits.ui_components.components.builders.StepCountBuilder
import com.quanerex.android.credits.ui_components.components.views.MovementsSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_movements_skeleton")
class MovementsSkeletonBrickViewBuilder(
    val viewBuilder: StepCountBuilder = StepCountBuilder()
) : BrickViewBuilder {

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick
    ) {
        val skeletonView = view as MovementsSkeletonView
        // Nothing is observed when the brick exposes no live data, so the skeleton keeps its built
        // state.
        brick.getLiveData()?.observe(flox.activity, BrickBindingObserver(this, skeletonView, 13))
    }

    override fun build(flox: Flox): View {
        return MovementsSkeletonView(flox.currentContext)
    }

    /**
     * Delegates to build(flox), so brick content never affects view creation.
     */
    override fun build(
        flox: Flox,
        brick: FloxBrick
    ) = build(flox)
}

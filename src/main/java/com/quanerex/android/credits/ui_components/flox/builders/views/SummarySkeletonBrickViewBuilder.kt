/*
 * Provides a HeaderSkeletonView for credits_payment_summary_skeleton bricks. The build method
 * styles each new view at once from the shared SummarySkeletonViewBuilder. The bind method then
 * casts the view and observes the brick's live data with a BrickBindingObserver tied to the
 * activity's lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.credits.ui_components.components.builders.SummarySkeletonViewBuilder
import com.quanerex.android.credits.ui_components.components.views.HeaderSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_payment_summary_skeleton")
class SummarySkeletonBrickViewBuilder(
    val viewBuilder: SummarySkeletonViewBuilder = SummarySkeletonViewBuilder()
) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The cast throws if the view did not come from build.
        bindBrickView(flox, view as HeaderSkeletonView, brick)
    }

    private fun bindBrickView(flox: Flox, view: HeaderSkeletonView, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, BrickBindingObserver(this, view, 19))
    }

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View {
        val view = HeaderSkeletonView(flox.currentContext)
        // This is applied before the view is returned, so every skeleton gets the same builder
        // settings regardless of which brick it serves.
        viewBuilder.applyTo(view)
        return view
    }
}

/*
 * Shows a chart skeleton placeholder. Its shape is fixed when build creates the view, and bind
 * then hands the view to a BrickBindingObserver on the brick's live data.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.credits.ui_components.components.builders.SkeletonShapeBuilder
import com.quanerex.android.credits.ui_components.components.models.StatusChartSkeletonShape
import com.quanerex.android.credits.ui_components.components.views.ChartSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Brick ViewBuilder for Status CHART Skeleton Model
 */
@FloxUiType(uiType = "credits_status_chart_skeleton")
class StatusChartSkeletonBrickViewBuilder(private val viewBuilder: SkeletonShapeBuilder = SkeletonShapeBuilder()) :
    BrickViewBuilder {

    override fun build(flox: Flox): View {
        val skeletonView = ChartSkeletonView(flox.currentContext)
        // When the builder has no shape, the skeleton defaults to a rectangle, and bind does not
        // change the shape afterwards.
        skeletonView.chartShape = viewBuilder.shape ?: StatusChartSkeletonShape.RECT
        return skeletonView
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val skeletonView = view as ChartSkeletonView
        // Nothing is observed when the brick has no live data. Otherwise the observer is tied to
        // the activity's lifecycle and receives this builder together with the skeleton view.
        brick.liveData?.observe(flox.activity, BrickBindingObserver(this, skeletonView, 17))
    }
}

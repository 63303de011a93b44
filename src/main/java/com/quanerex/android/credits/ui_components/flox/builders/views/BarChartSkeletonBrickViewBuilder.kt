package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.EmptyBuilder
import com.quanerex.android.credits.ui_components.components.views.BarChartSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * The builder for a Bar Chart Skeleton component in a brick.
 *
 * @param viewBuilder The builder for a bar chart skeleton, by default a new instance.
 */
@FloxUiType(uiType = "credits_bar_chart_skeleton")
class BarChartSkeletonBrickViewBuilder(
    private val viewBuilder: EmptyBuilder = EmptyBuilder())
    : BrickViewBuilder {

    /**
     * The brick is ignored here; every skeleton is created the same way.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)
    override fun build(flox: Flox): View =
        BarChartSkeletonView(flox.currentContext)

    /**
     * A skeleton carries no brick data, so binding only checks the view type: anything other than
     * a BarChartSkeletonView makes the cast throw.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) =
        with (view as BarChartSkeletonView) {

        }
}

/*
 * Supplies the view for "credits_information_chart_skeleton" bricks: build makes a ChartView, and
 * bind sends every value from the brick's LiveData to ChartTypeBuilder.buildAndShow for that view.
 * The chart builder does not pass the Flox instance to its view builder, but this one does not
 * either.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.ChartTypeBuilder
import com.quanerex.android.credits.ui_components.components.views.ChartView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_information_chart_skeleton")
class InformationChartSkeletonBrickViewBuilder(
    private val viewBuilder: ChartTypeBuilder = ChartTypeBuilder(),
) : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View = ChartView(flox.currentContext)

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick
    ) {
        // The view must be the one build created; any other type throws ClassCastException.
        val chartView = view as ChartView
        // A null liveData adds no observer; otherwise updates run only while the activity's
        // lifecycle is active.
        brick.liveData?.observe(
            flox.activity,
            ChartSkeletonValueObserver { data -> viewBuilder.buildAndShow(chartView, data) }
        )
    }

    /**
     * Turns a lambda into an Observer<Any?> and passes values through as they are.
     */
    class ChartSkeletonValueObserver(
        private val function: (Any?) -> Unit
    ): Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }

}

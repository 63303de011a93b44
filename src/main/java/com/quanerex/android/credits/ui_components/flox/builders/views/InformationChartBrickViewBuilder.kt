/*
 * Supplies the view for "credits_information_chart" bricks: build creates a ChartSummaryView, and
 * bind subscribes to the brick's LiveData so that each value goes through
 * ChartCardBuilder.updateTotalBlock into that view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.ChartCardBuilder
import com.quanerex.android.credits.ui_components.components.views.ChartSummaryView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_information_chart")
class InformationChartBrickViewBuilder(
    private val builder: ChartCardBuilder = ChartCardBuilder(),
) : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View = ChartSummaryView(flox.currentContext)

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick
    ) {
        // The view must be the one build created; any other type throws ClassCastException.
        val chartView = view as ChartSummaryView
        // Observation follows the activity lifecycle, and a null liveData leaves the chart
        // untouched.
        brick.liveData?.observe(flox.activity, ChartValueObserver { data ->
            builder.updateTotalBlock(flox, chartView, data)
        })
    }

    /**
     * Turns a plain lambda into a LiveData Observer and forwards each value unchanged, including
     * null.
     */
    class ChartValueObserver(private val function: (Any?) -> Unit): Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }
}

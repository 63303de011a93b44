/*
 * Hosts a status bar chart inside a full-width, wrap-height FrameLayout that is refilled from the
 * brick's live data. build returns only the empty container. bind subscribes to the brick's
 * LiveData, tied to the activity's lifecycle. On every emission it runs the shared BarChartBuilder
 * over the new status and copies the builder's settings into a fresh chart view. When the brick
 * has no live data, nothing is observed and the container stays empty.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.BarChartBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import kotlin.jvm.internal.FunctionAdapter

/**
 * Brick ViewBuilder for Status Bar Chart Model
 */
@FloxUiType(uiType = "credits_status_bar_chart")
class StatusBarChartBrickViewBuilder(private val builder: BarChartBuilder = BarChartBuilder()) : BrickViewBuilder {

    override fun build(flox: Flox): View = FrameLayout(flox.currentContext).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, BarChartObserver { status ->
            builder.showFlatBottom(false)
                .chartDataSet(status)
                .build()

            // A new chart view is created for each emission instead of updating the previous one.
            val chartView = StatusBarChartView(flox.currentContext)
            chartView.isAnimated = builder.isAnimated
            chartView.showFlatBottom = builder.showFlatBottom
            chartView.chartDataSet = builder.chartDataSet

            // the built container hosts the chart view
            (view as FrameLayout).apply {
                // Clearing first keeps exactly one chart in the container, because each emission's
                // new view replaces the last one.
                removeAllViews()
                addView(chartView)
            }
        })
    }

    /**
     * Adapts a lambda to LiveData's Observer. Equality and hash follow the wrapped function, so
     * two wrappers around the same function instance count as the same observer.
     */
    class BarChartObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}

/*
 * Registers a BarChartView for the "credits_bar_chart" brick type and fills it from the brick's
 * live data rather than from static brick data. build creates the empty view, and bind hands the
 * view, this builder and flox to a BrickViewObserver that reacts to each emitted value.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailListBuilder
import com.quanerex.android.credits.ui_components.components.views.BarChartView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * The builder for a Bar Chart component in a brick.
 *
 * @param builder The builder for a bar chart, by default a new instance.
 */
@FloxUiType(uiType = "credits_bar_chart")
class BarChartBrickViewBuilder(
    private val builder: ThumbnailListBuilder
        = ThumbnailListBuilder())
    : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)
    override fun build(flox: Flox): View = BarChartView(flox.currentContext)

    /**
     * The observer is tied to the lifecycle of flox.activity. A brick without liveData is left
     * unbound, and each bind call registers another observer.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val barChartView = view as BarChartView
        brick.liveData?.let {
            it.observe(flox.activity, BrickViewObserver(7, this, barChartView, flox))
        }
    }
}

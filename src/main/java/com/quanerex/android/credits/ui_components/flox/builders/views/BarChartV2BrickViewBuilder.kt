package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.credits.ui_components.components.builders.NumericListBuilder
import com.quanerex.android.credits.ui_components.components.views.BarChartV2View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * The builder for a Bar Chart V2 component in a brick.
 *
 * @param builder The builder for a Bar Chart V2, by default a new instance.
 */
@FloxUiType(uiType = "credits_bar_chart_v2")
class BarChartV2BrickViewBuilder(
    private val builder: NumericListBuilder
    = NumericListBuilder())
    : BrickViewBuilder {

    /**
     * Creation ignores the brick; all content comes from its live data during bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)
    override fun build(flox: Flox): View = BarChartV2View(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val barChartView = view as BarChartV2View
        // No live data means nothing is observed and the chart stays empty. Updates follow the
        // activity lifecycle and stop once it is destroyed.
        brick.liveData?.let {
            it.observe(flox.activity, BrickViewObserver(8, this, barChartView, flox))
        }
    }
}

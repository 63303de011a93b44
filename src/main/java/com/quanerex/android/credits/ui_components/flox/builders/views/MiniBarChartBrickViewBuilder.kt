/*
 * Produces a MiniBarChartView and, on bind, subscribes a BrickViewObserver to the brick's live
 * data under the Flox activity's lifecycle, so chart content arrives through that observer.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.credits.ui_components.components.builders.LinearButtonsBuilder
import com.quanerex.android.credits.ui_components.components.views.MiniBarChartView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_mini_bar_chart")
class MiniBarChartBrickViewBuilder(
    val builder: LinearButtonsBuilder = LinearButtonsBuilder()
) : BrickViewBuilder {

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick
    ) {
        // Throws ClassCastException for any view not created by this builder's build.
        val barChart = view as MiniBarChartView
        brick.getLiveData()?.observe(flox.activity, BrickViewObserver(14, this, flox, barChart))
    }

    override fun build(flox: Flox): View
    = MiniBarChartView(flox.currentContext)

    /**
     * The brick is ignored, so every brick of this type gets an identical empty chart from
     * build(flox).
     */
    override fun build(
        flox: Flox,
        brick: FloxBrick
    ) = build(flox)
}

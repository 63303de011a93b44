package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.base.CUICView
import com.quanerex.android.credits.ui_components.components.composite.base.Creator

/**
 * This is the creator of the bar chart component
 *
 * @property context android context
 */
internal class BarChartComponentCreator(val context: Context) : Creator<BarChartComponentModel> {

    /**
     * This method builds the bar chart component and returns a CUICView with it
     *
     * @param model the model
     * @return the final CUICView
     */
    override fun create(model: BarChartComponentModel): CUICView =
        BarChartComponentViewBuilder(
            context,
            model
        ).buildLeftContent()
            .buildRightContent()
            .build()
}

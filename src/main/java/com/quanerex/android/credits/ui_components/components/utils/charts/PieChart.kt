/*
 * Concrete chart that builds its own PieChartAdapter, optionally from XML attributes, and hands it
 * to BaseChart. BaseChart then applies ChartConfigs.pieChartConfiguration as the default.
 */
package com.quanerex.android.credits.ui_components.components.utils.charts

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.credits.ui_components.components.utils.charts.adapter.mpandroidcharts.PieChartAdapter
import com.quanerex.android.credits.ui_components.components.utils.charts.config.ChartConfigs
import com.quanerex.android.credits.ui_components.components.utils.charts.config.PieChartConfiguration

/**
 * A pie chart.
 */
public class PieChart : BaseChart {

    public constructor(context: Context) : super(context, PieChartAdapter(context))

    public constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs,
        PieChartAdapter(context, attrs)
    )

    /**
     * Also used by setConfiguration(null), so it must keep returning a PieChartConfiguration.
     */
    override fun getDefaultConfiguration(): PieChartConfiguration = ChartConfigs.pieChartConfiguration
}

/*
 * Turns a PieChartConfiguration and optional PieChartData into MPAndroidChart calls. render first
 * pushes each style setting onto the chart. Then, when data is present, it builds one PieData
 * holding a PieDataSet per data series and installs it. Finally it invalidates the chart. It must
 * run again after data or configuration changes, which BaseChart's setters do.
 */
package com.quanerex.android.credits.ui_components.components.utils.charts.adapter.mpandroidcharts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.quanerex.android.credits.ui_components.components.utils.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.Utils
import com.quanerex.android.credits.ui_components.components.utils.charts.adapter.ChartAdapterContract
import com.quanerex.android.credits.ui_components.components.utils.charts.config.PieChartConfiguration
import com.quanerex.android.credits.ui_components.components.utils.charts.data.PieChartData
import kotlin.math.abs

/**
 * Adapter for MPAndroidChart pie charts.
 */
public class PieChartAdapter : ChartAdapter<PieChart>, ChartAdapterContract<PieChartConfiguration> {

    /**
     * Null means render applies styling only and leaves any earlier chart data in place.
     */
    public var data: PieChartData? = null

    /**
     * Starts at the PieChartConfiguration() defaults; BaseChart overwrites it with its own default
     * right after construction.
     */
    public var configuration = PieChartConfiguration()

    public constructor(context: Context) : super(PieChart(context))

    public constructor(context: Context, attrs: AttributeSet?) : super(PieChart(context, attrs))

    public fun render() {
        val chartConfig = configuration
        val pieChart = chart as PieChart
        with(pieChart) {
            description.a = false
            legend.a = false
            setRotationAngle(chartConfig.rotationAngle)
            setRotationEnabled(chartConfig.rotationEnabled)
            setHighlightPerTapEnabled(chartConfig.highlightPerTapEnabled)
            setExtraOffsets(
                chartConfig.offsetLeft,
                chartConfig.offsetTop,
                chartConfig.offsetRight,
                chartConfig.offsetBottom
            )
            setTouchEnabled(chartConfig.touchEnabled)
            setBackgroundColor(Color.TRANSPARENT)
            setUsePercentValues(chartConfig.usePercentValues)
            val centerTextSize = chartConfig.centerTextSize
            setCenterTextSize(centerTextSize)
            setDrawHoleEnabled(chartConfig.drawHoleEnabled)
            setHoleColor(chartConfig.holeColor)
            setTransparentCircleColor(chartConfig.transparentCircleColor)
            // Alpha is given as a fraction, clamped to 0..1 and scaled to 0..255. For example, 0.5
            // becomes round(127.5) = 128, and 1.4 is clamped to 1 and gives 255.
            setTransparentCircleAlpha(Math.round(chartConfig.transparentCircleAlpha.coerceIn(0.0f, 1.0f) * 255))
            setHoleRadius(chartConfig.holeRadius)
            setTransparentCircleRadius(chartConfig.transparentCircleRadius)
            setDrawCenterText(chartConfig.drawCenterText)
            setEntryLabelColor(chartConfig.entryLabelColor)
            setEntryLabelTypeface(chartConfig.entryLabelTypeface)
            setEntryLabelTextSize(chartConfig.entryLabelTextSize)
            // Entry labels, rounded slices and slices under the hole are always off, whatever the
            // configuration says, and the center text is cleared.
            setDrawEntryLabels(false)
            setDrawRoundedSlices(false)
            setDrawSlicesUnderHole(false)
            setCenterText(null)
            setCenterTextColor(chartConfig.centerTextColor)
            setCenterTextTypeface(chartConfig.centerTextTypeface)
            setCenterTextSize(centerTextSize)
            e()
        }

        val config = configuration
        data?.let {
            val animation = config.valueTextSize
            val data = PieData()

            it.dataSeries.forEach { set ->
                val max = if (set.points.isEmpty()) 0f
                else set.points.fold(Float.MIN_VALUE) { acc, dataPoint -> maxOf(acc, dataPoint.position.x) }
                val min = if (set.points.isEmpty()) 0f
                else set.points.fold(Float.MAX_VALUE) { acc, dataPoint -> minOf(acc, dataPoint.position.x) }

                // An empty or single-valued series is drawn as one full slice
                val zeroVariance = (abs(max - min) < .0001f && set.points.size <= 1)

                val entries = set.points
                    .map { dataPoint -> PieEntry(if (zeroVariance) 1f else dataPoint.position.x, null as String?) }

                val dataSet = PieDataSet(entries, "")
                // For a zero-variance series, a receives only singleSliceColor and j is forced
                // false regardless of drawValues. Otherwise a gets colorSet(0)'s colors converted
                // to Int.
                if (zeroVariance) {
                    dataSet.a = arrayListOf(config.singleSliceColor)
                } else {
                    dataSet.a = config.colorSet(0).colors.map(Number::toInt)
                }
                dataSet.m = Utils.c(animation)
                dataSet.j = config.drawValues && !zeroVariance
                dataSet.b.clear()
                dataSet.b.add(config.valueTextColor)
                data.a(dataSet)
                data.i.add(dataSet)
                dataSet.t = Utils.c(if (config.highlightPerTapEnabled) 18f else 0f)
            }

            // All series share one PieData, which replaces the chart's previous data as a whole.
            pieChart.data = data
            pieChart.e()
        }

        // Runs even with null data, so style changes alone are still redrawn.
        pieChart.invalidate()
    }
}

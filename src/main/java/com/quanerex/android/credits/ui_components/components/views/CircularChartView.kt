/*
 * Shows a list of CircularChartData as a non-interactive pie chart next to an optional compact
 * legend, both inflated from one layout into this horizontal-by-default LinearLayout. The init
 * block reads the XML attributes, sizes the chart and applies a fixed configuration. The public
 * setChartData turns the list into one DataSeries and a parallel ColorSet, then hands them to the
 * chart. Data goes in before colors, and each data change refreshes the legends. The dataInverted
 * flag is shared with the legend view, so both agree on entry order.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.CircularChartBinding
import com.quanerex.android.credits.ui_components.components.models.CircularChartData
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.charts.config.ColorSet
import com.quanerex.android.credits.ui_components.components.utils.charts.config.PieChartConfiguration
import com.quanerex.android.credits.ui_components.components.utils.charts.data.AdditionalInfo
import com.quanerex.android.credits.ui_components.components.utils.charts.data.DataEntry
import com.quanerex.android.credits.ui_components.components.utils.charts.data.DataPoint
import com.quanerex.android.credits.ui_components.components.utils.charts.data.DataSeries
import com.quanerex.android.credits.ui_components.components.utils.charts.data.PieChartData
import com.quanerex.android.credits.ui_components.components.utils.charts.data.PieChartValue
import java.util.LinkedList

/**
 * CircularChartView is a view to represent one or more values graphically.
 *
 * @param context reference to the application context, to provide access to resources.
 * @param attrs Some optional setup attributes that will be delivered by xml.
 * @param defStyle An optional style resource that will arrive in a context's theme.
 */
class CircularChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Lazy, so the layout is inflated into this view on its first access, which happens in the
     * first line of init.
     */
    private val chartBinding by lazy {
        CircularChartBinding.bind(inflate(context, R.layout.circular_chart, this))
    }

    private val pieChart by lazy {
        chartBinding.pieChart
    }

    private val compactLegends by lazy {
        chartBinding.compactLegendView
    }

    private var legendsEnabled = false

    /**
     * Defaults to true, matching the XML attribute default read in init.
     */
    private var dataInverted = true

    init {
        // Reading root forces the lazy inflation before pieChart and compactLegends are resolved
        // below.
        CircularChartBinding.bind(chartBinding.root)
        gravity = Gravity.CENTER_VERTICAL

        val array =
            context.obtainStyledAttributes(attrs, R.styleable.CircularChartView, defStyle, 0)

        /**
         * Whether the data entries and their colors are drawn in reverse order.
         */
        setDataInverted(
            array.getBoolean(R.styleable.CircularChartView_CircularChartViewIsDataInverted, true)
        )
        setLegendsEnabled(
            array.getBoolean(R.styleable.CircularChartView_CircularChartViewIsLegendEnabled, false)
        )

        /**
         * The CircularChartView's chart width & height dimensions.
         */
        val defaultChartSizeInDp = array.resources.getDimension(R.dimen.credits_ui_components_48dp)
        // The value is in pixels. When the attribute is absent, it falls back to the 48dp
        // dimension already converted to pixels.
        val chartSize = array.getDimension(
            R.styleable.CircularChartView_CircularChartViewChartSize,
            defaultChartSizeInDp
        )

        val chartLayoutParams = pieChart.layoutParams
        // The size is applied only when the inflated layout gave the chart layout params. toInt
        // truncates, so 144.5px becomes 144px.
        if (chartLayoutParams != null) {
            chartLayoutParams.width = chartSize.toInt()
            chartLayoutParams.height = chartSize.toInt()
            invalidate()
        }

        // Must come after the last read from array; the typed array may not be used once recycled.
        array.recycle()
        setBackgroundColor(resources.getColor(AndesR.color.andes_bg_color_white))
        setChart()
    }

    private fun setChart() {
        // Values, labels, animation and touch are all switched off, so the chart shows only
        // colored slices; any text comes from the separate legend view.
        val chartConfig = PieChartConfiguration().apply {
            offsetTop = 0f
            offsetLeft = 0f
            offsetBottom = 0f
            offsetRight = 0f
            startAngle = 270
            drawValues = false
            innerRadius = 0f
            drawSlices = true
            animationEnabled = false
            drawLabels = false
            touchEnabled = false
        }

        pieChart.configuration = chartConfig
        pieChart.invalidate()
    }

    private fun setChartColorSet(colorSet: ColorSet) {
        // Replaces any earlier color sets with this single set, so slice colors follow the order
        // of its color list.
        pieChart.configuration.colorSets = ArrayList(listOf(colorSet))
        pieChart.invalidate()
    }

    /**
     * Colors are appended in step with data points, so color i belongs to entry i. For example,
     * one entry of 60% red gives entries [60, 0] and colors [red, gray]; when inverted they become
     * [0, 60] and [gray, red].
     */
    fun setChartData(data: List<CircularChartData>) {
        val series = DataSeries()
        val dataPoints: LinkedList<DataEntry> = series.dataEntries
        val colorSet = ColorSet(ArrayList())

        data.forEach {
            colorSet.colors.add(
                ViewUtils.resolveColor(
                    context,
                    it.fillColor
                )
            )

            // Chart data
            val percentage = it.fillPercentage ?: 0.0
            // A null fillPercentage becomes a 0 slice rather than being skipped, so list positions
            // stay aligned with the colors.
            val dataPoint = DataPoint(PieChartValue(percentage.toFloat())).apply {
                label = it.label?.text
                // additionalInfo is created only when the label has a value, which is stored under
                // the key "value".
                it.label?.value?.let { value ->
                    additionalInfo = AdditionalInfo().apply {
                        put("value", value)
                    }
                }
            }
            dataPoints.add(dataPoint)
        }

        // A single entry is completed with an empty gray entry
        if (dataPoints.size == 1) {
            // An empty input list gets no padding and produces an empty series.
            val pointFromColorSet = DataPoint(PieChartValue(0f))
            dataPoints.add(pointFromColorSet)
            colorSet.colors.add(
                ContextCompat.getColor(
                    context,
                    AndesR.color.andes_gray_040_solid
                )
            )
        }

        // Both lists are reversed together, which keeps each color paired with its entry.
        if (dataInverted) {
            colorSet.colors.reverse()
            dataPoints.reverse()
        }

        setChartData(PieChartData(series))
        setChartColorSet(colorSet)
    }

    /**
     * Only affects later setChartData calls; data already on the chart is not reordered.
     */
    fun setDataInverted(value: Boolean) {
        dataInverted = value
        compactLegends.invertedData = value
    }

    fun setLegendsEnabled(value: Boolean) {
        legendsEnabled = value
        updateLegendsVisibility()
    }

    fun updateLegendsVisibility() {
        when {
            legendsEnabled -> {
                compactLegends.visibility = View.VISIBLE
                // The legend is bound to the chart only once the chart data has at least one
                // series; otherwise it is just made visible.
                if ((pieChart.data as PieChartData).dataSeriesList.isNotEmpty()) {
                    compactLegends.setChart(pieChart)
                }
            }
            else -> {
                compactLegends.visibility = View.GONE
            }
        }
    }

    /**
     * Setting data also re-runs the legend check, so legends follow every data change.
     */
    private fun setChartData(data: PieChartData) {
        pieChart.data = data
        pieChart.invalidate()
        updateLegendsVisibility()
    }

    companion object
}

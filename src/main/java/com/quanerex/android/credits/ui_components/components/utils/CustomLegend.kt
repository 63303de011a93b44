package com.quanerex.android.credits.ui_components.components.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.utils.charts.PieChart
import com.quanerex.android.credits.ui_components.components.utils.charts.component.BaseChartView

@Keep
class CustomLegend(
    context: Context,
    attrs: AttributeSet? = null
) : BaseChartView(context, attrs) {

    companion object {

        /**
         * Key used to look up the value of a single data item,
         * shown as the additional info of a legend row.
         */
        const val VALUE_KEY = "value"
    }

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Every assignment rebuilds the legend immediately, even when the value is unchanged.
     */
    var invertedData: Boolean = false
        set(value) {
            field = value
            update()
        }

    /**
     * A function to build a Pie Chart legend.
     * It shows all the rows with the icon, title and additionalInfo. But the
     * data need to have the following:
     * - [VALUE_KEY]: this is the info to be shown as additionalInfo.
     * - the entry's label: this is the info to be shown as title.
     * If either is missing, then this data item won't be shown in the legend.
     */
    private fun buildToPieChart() {
        val children = mutableListOf<View>()
        // This is only reached after update confirms a PieChart. A missing data set at
        // dataSetIndex throws here.
        val extractedSeries = chart!!.getData()[dataSetIndex]!!

        (0 until extractedSeries.entries.size).forEach { index ->
            val layout = layoutInflater.inflate(
                ComponentLayouts.credits_ui_components_chart_legend_row,
                this,
                false
            )

            val iconView = layout.findViewById<ImageView>(ComponentIds.image_bullet)
            val titleView = layout.findViewById<AndesTextView>(ComponentIds.text_title)
            val additionalInfoView =
                layout.findViewById<AndesTextView>(ComponentIds.text_additional_info_0)

            titleView.maxLines = 2

            val value = chart!!.getData().getEntryValue(dataSetIndex, index, VALUE_KEY)
            val label = chart!!.getData()[dataSetIndex]!!.getEntry(index)!!.label

            // Entries without a value or a label are skipped, so there can be fewer rows than
            // entries. Colours are still taken by entry index, so they stay matched to their
            // entries.
            if (!value.isNullOrEmpty() && !label.isNullOrEmpty()) {
                chart!!.getConfiguration().getDataSetConfiguration(dataSetIndex).getColor(index).let { color ->

                    iconView.imageTintList = ColorStateList.valueOf(color)
                    additionalInfoView.text = value.getTextFromHtml(context)
                    titleView.text = label.getTextFromHtml(context)

                    children.add(layout)
                }
            }
        }

        // Reversal runs after filtering and colouring, so it changes only the display order.
        if (invertedData) {
            children.reverse()
        }

        children.forEach(::addView)

        // The skeleton stops only once the real rows are attached.
        skeletonModeStop()
    }

    override fun update() {
        // Clearing first keeps repeated updates from stacking duplicate rows.
        removeAllViews()

        if (chart is PieChart) {
            visibility = View.VISIBLE
            buildToPieChart()
        } else {
            // Non-pie charts, and a missing chart, hide the legend entirely.
            visibility = View.GONE
        }
    }
}

package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.BarsChartContainerModel
import java.io.Serializable

/**
 * Model for the BarChart component.
 * Top level component that contains all the data needed for the BarChart.
 * 
 * This component integrates:
 * - Top texts (max value and mid value)
 * - BarsChartContainer for dashed lines and bars
 * 
 * @property currencySymbol The currency symbol to display in amounts
 * @property barChartContainer Model composite for the BarsChartContainer
 * @property modifiers Possible parameters to modify the appearance of the Component
 */
@Model
data class BarChartComponentModel(
    val currencySymbol: String,
    val barChartContainer: BarsChartContainerModel,
    override val modifiers: List<String>? = null,
) : ComponentModel, Serializable

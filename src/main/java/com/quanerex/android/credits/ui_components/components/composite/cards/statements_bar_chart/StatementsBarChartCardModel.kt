/*
 * Serializable model for the statements bar chart card, wrapping a bar chart model with a
 * collapse-animation flag.
 */
package com.quanerex.android.credits.ui_components.components.composite.cards.statements_bar_chart

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.BarChartComponentModel
import java.io.Serializable

/**
 * animateCollapse is nullable but defaults to true when omitted.
 */
@Model
data class StatementsBarChartCardModel(
    val barChart: BarChartComponentModel,
    val animateCollapse: Boolean? = true,
    override val modifiers: List<String>? = null
) : ComponentModel2, Serializable

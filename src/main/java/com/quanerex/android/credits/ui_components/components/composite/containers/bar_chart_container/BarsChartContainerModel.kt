package com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import java.io.Serializable

/**
 * Model for the bars chart container.
 *
 * @property currentBarIndex is the currently selected bar.
 * @property statementsBars list of the bars in the entire chart.
 */
@Model
data class BarsChartContainerModel(
    val currentBarIndex:   Int,
    val statementsBars: List<StatementBarModel>,
    override val modifiers: List<String>? = null
) : ComponentModel, Serializable

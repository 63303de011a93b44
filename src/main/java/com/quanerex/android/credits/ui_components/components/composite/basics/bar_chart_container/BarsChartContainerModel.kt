/*
 * Serializable composite model holding a list of statement bars and a current bar index, with
 * optional modifiers that default to null.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.bar_chart_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.CompositeModel
import java.io.Serializable

@Model
data class BarsChartContainerModel(
    val currentBarIndex: Int,
    val statementsBars: List<StatementBarModel>,
    override val modifiers: List<String>? = null
) : CompositeModel, Serializable

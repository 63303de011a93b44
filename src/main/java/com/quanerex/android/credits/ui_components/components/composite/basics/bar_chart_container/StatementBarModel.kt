/*
 * Describes one statement bar: its bar model, title, navigation label, a required pesos amount,
 * and an optional dollar amount, pill text and pill color.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.bar_chart_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.bar.BarBasicModel
import java.io.Serializable

@Model
data class StatementBarModel(
    val id: String,
    val bar: BarBasicModel,
    val title: String,
    val navigationLabel: String,
    val amountPesos: Double,
    val amountDollar: Double? = null,
    val pillText: String? = null,
    val pillColor: String? = null
) : Serializable

package com.quanerex.android.credits.ui_components.flox.composite.card.statements_bar_chart

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.cards.statements_bar_chart.StatementsBarChartCardModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Class for set bar chart card model.
 */
@Model
data class StatementsBarChartCardDTO(
    val model: StatementsBarChartCardModel,
    val event: FloxEvent<*>? = null
) : Serializable

/*
 * Holds the data for an information chart component as an immutable, Serializable value, where
 * only the title and chart are required.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every optional field defaults to null except disabled, which defaults to false, so leaving it
 * out differs from passing null.
 */
@Model
data class InformationChartDTO(
    val title: TextDTO,
    val chartComponent: ChartDTO,
    val actionIcon: String? = null,
    val amount: AndesMoneyAmountDTO? = null,
    val subAmount: AndesMoneyAmountDTO? = null,
    val consumedAmount: AndesMoneyAmountDTO? = null,
    val information: TextDTO? = null,
    val backgroundColor: String? = null,
    val disabled: Boolean? = false,
    val event: FloxEvent<*>? = null,
    val activateAnimation: Boolean? = null
) : Serializable

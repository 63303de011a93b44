/*
 * Holds the same kind of status data as the bar chart variant, but carries a circular chart model.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Unlike the bar chart variant, disclosureIcon and backgroundColor have no defaults, so every
 * caller must pass them, although null is allowed.
 */
@Model
data class StatusCircularChartDTO constructor(
    val title: String,
    val amount: String? = null,
    val amountProperties: AndesMoneyAmountDTO? = null,
    val amountStatus: String? = null,
    val information: String,
    val disclosureIcon: String?,
    val disclosureIconColor: String? = null,
    val backgroundColor: String?,
    val event: FloxEvent<*>? = null,
    val chartComponent: CircularChartDTO,
    val theme: String? = "DEFAULT"
) : Serializable

/*
 * Holds the serializable data for a status display made of a title, an optional amount with its
 * properties and status, information text, optional icon, colour and event fields, and a mini bar
 * chart model.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only title, information and chartComponent must be passed; theme falls back to "DEFAULT" when
 * omitted, yet an explicit null is still accepted.
 */
@Model
data class StatusBarChartDTO constructor(
    val title: String,
    val amount: String? = null,
    val amountProperties: AndesMoneyAmountDTO? = null,
    val amountStatus: String? = null,
    val information: String,
    val disclosureIcon: String? = null,
    val disclosureIconColor: String? = null,
    val backgroundColor: String? = null,
    val event: FloxEvent<*>? = null,
    val chartComponent: MiniBarChartModel,
    val theme: String? = "DEFAULT"
) : Serializable

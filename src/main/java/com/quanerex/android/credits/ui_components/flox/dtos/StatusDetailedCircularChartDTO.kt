/*
 * Describes a detailed status card built around a required circular chart, with a title, an
 * amount, up to three optional messages and an optional button, as an immutable serializable
 * value.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only title, amount and chartComponent must be given; theme falls back to "DEFAULT" when omitted,
 * and every other optional field falls back to null.
 */
@Model
data class StatusDetailedCircularChartDTO(
    val title: String,
    val amount: String,
    val information: String? = null,
    val button: ButtonDTO? = null,
    val chartComponent: CircularChartDTO,
    val message: MessageDTO? = null,
    val secondMessage: MessageDTO? = null,
    val thirdMessage: MessageDTO? = null,
    val backgroundColor: String? = null,
    val theme: String? = "DEFAULT"
) : Serializable

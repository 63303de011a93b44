package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/*
  This file contentes a DTO definition for receiving a chart element.
 */

@Model
data class BarChartDTO(
    val selectedIndex: Int,
    val currencySymbol: String,
    val maxValue: Double,
    val bars: List<BarDTO>,
    val backgroundColor: String? = null
) : Serializable

package com.quanerex.android.credits.ui_components.components.models

import android.view.View
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * event receives a View and the AndesTooltip; no field is optional.
 */
@Model
data class TooltipActionModel(
    val text: String,
    val hierarchy: String,
    val event: (View, com.quanerex.android.andesui.tooltip.AndesTooltip) -> Unit
) : Serializable

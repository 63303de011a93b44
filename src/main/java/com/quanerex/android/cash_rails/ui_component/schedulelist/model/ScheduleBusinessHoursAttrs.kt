/*
 * Holds one schedule row's optional name and hours labels plus optional accessibility text.
 */
package com.quanerex.android.cash_rails.ui_component.schedulelist.model

import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

data class ScheduleBusinessHoursAttrs(
    val name: LabelComponentAttrs?,
    val hours: LabelComponentAttrs?,
    val accessibilityText: String?,
)

package com.quanerex.android.cash_rails.commons.data.remote.model.component

/**
 * Only toString is overridden; equality and copy still use all three fields.
 */
data class ScheduleApiModel2(
    val name: LabelApiModel?,
    val schedule: LabelApiModel?,
    val accessibilityText: String?
) {
    // The string form uses the API model's name rather than the class name.
    override fun toString(): String =
        "ScheduleApiModel2(name=$name, schedule=$schedule, accessibilityText=$accessibilityText)"
}

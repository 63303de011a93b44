package com.quanerex.android.cash_rails.commons.data.remote.model.component

/**
 * Every field may be null; a missing hasPolling is null, not false, so callers choose the default.
 */
data class ModelApiModel2(
    val hasPolling: Boolean?,
    val redirect: String?,
    val flowType: String?,
    val validationCostRegex: String?
) {
    // The string form uses the API model's name rather than the class name.
    override fun toString(): String =
        "ModelApiModel(hasPolling=$hasPolling, redirect=$redirect, flowType=$flowType, " +
            "validationCostRegex=$validationCostRegex)"
}

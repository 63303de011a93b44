package com.quanerex.android.app_monitoring.core.services.rum

/**
 * A custom RUM action whose attributes may hold any value; sent as a [CustomAction] with the
 * values written as text.
 */
data class CustomAction2(
    val name: String,
    val attributes: Map<String, Any?> = emptyMap(),
) {
    fun toCustomAction(): CustomAction =
        CustomAction(name, attributes.mapValues { (_, value) -> value?.toString().orEmpty() })
}

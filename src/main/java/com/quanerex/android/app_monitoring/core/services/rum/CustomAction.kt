/*
 * A named custom action with string attributes, which are empty by default.
 */
package com.quanerex.android.app_monitoring.core.services.rum

data class CustomAction(
    val name: String,
    val attributes: Map<String, String> = emptyMap()
)

/*
 * Describes a tooltip; every property has a default, so omitted arguments become empty strings,
 * false, null or an empty map.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Tooltip(
    val accessibilityText: String = "",
    val image: String = "",
    val isDismissable: Boolean = false,
    val sizeStyle: String? = null,
    val text: String = "",
    val type: String? = null,
    val eventData: Map<String, Any> = emptyMap()
)

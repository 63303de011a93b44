/*
 * Holds second-level text, badge fields, a deeplink and event data; only eventData has a default,
 * an empty map.
 */
package com.quanerex.android.mp_home.sections.hometitle.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HomeTitleSecondLevelAndesResponse(
    val text: String?,
    val badgeStyle: String?,
    val badgeAccessibilityText: String?,
    val deeplink: String?,
    val eventData: Map<String, Any>? = emptyMap()
)

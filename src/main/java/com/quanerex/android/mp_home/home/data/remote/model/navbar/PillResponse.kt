package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Pill element of the header.
 */
@Model
data class PillResponse(
    val icon: String?,
    val title: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val eventData: Map<String, Any>?
)

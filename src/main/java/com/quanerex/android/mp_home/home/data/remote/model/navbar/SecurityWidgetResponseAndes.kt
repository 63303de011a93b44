/*
 * Describes a security widget's color, texts, deeplink and event data; all are nullable, including
 * the map's values.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SecurityWidgetResponseAndes(
    val color: String?,
    val title: String?,
    val description: String?,
    val deeplink: String?,
    val eventData: Map<String, Any?>?
)

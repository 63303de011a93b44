/*
 * Immutable pill data: icon, title, deeplink, accessibility text and nullable event data.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

data class PillModel(
    val icon: String,
    val title: String,
    val deeplink: String,
    val accessibilityText: String,
    val eventData: Map<String, Any>?,
)

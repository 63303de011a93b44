/*
 * Carries an optional tracking path and an event data map whose values may be of any type.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarTrackingDM(
    val path: String? = null,
    val eventData: Map<String, Any>? = null,
)

/*
 * Describes one awareness entry through optional identifiers, a type, a color string and nested
 * tracking data.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
@Model
data class TabBarAwarenessDM(
    val id: String? = null,
    val publicationId: String? = null,
    val type: String? = null,
    val color: String? = null,
    val tracking: TabBarTrackingDM? = null
)

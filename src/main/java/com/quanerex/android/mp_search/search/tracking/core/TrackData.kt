/*
 * Holds the values for one track. Any field left null is not set on the builder.
 */
package com.quanerex.android.mp_search.search.tracking.core

data class TrackData(
    val path: String? = null,
    val stream: String? = null,
    val eventData: MutableMap<String, Any> = mutableMapOf(),
    val experiments: MutableMap<String, Any>? = null,
    val serverId: String? = null
)

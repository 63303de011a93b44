/*
 * Remote tracking data: optional path, event data map and experiments map, each of which may be
 * null.
 */
package com.quanerex.android.one_experience.commons.data.entity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoteTracking(
    val path: String?,
    val eventData: Map<String, Any>?,
    val experiments: Map<String, String>?,
)

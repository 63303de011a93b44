/*
 * Carries tracking data as a path plus an optional event map and an optional string-keyed
 * experiments map.
 */
package com.quanerex.android.one_experience.bifurcator.data.tracking

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class RemoteBifurcatorTracking(
    val path: String,
    val eventData: Map<String, Any>?,
    val experiments: Map<String, String>?
)

/*
 * Holds the analytics fields of a track action, all of them optional.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.track.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is private, so no getters exist, and dimensions maps integer keys to strings.
 */
@Model
data class GATrackModel(
    private val page: String?,
    private val action: String?,
    private val category: String?,
    private val label: String?,
    private val dimensions: Map<Int, String>?
)

/*
 * Describes one tracking record: a required path plus optional action, referral and parameters.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.track.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only action is private, and params values may be of any type.
 */
@Model
data class MelidataTrackModel(
    val path: String,
    private val action: String?,
    val referral: String?,
    val params: Map<String, *>?
)

/*
 * Pairs a tracking record with its TrackType so that both serialize together.
 */
package com.quanerex.android.nfcpayments.core.utils.tracker

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TrackModel(
    val melidata: MelidataTrack,
    val type: TrackType
) : Serializable

/*
 * Carries the payload of a track action: an optional Melidata model, an optional analytics model
 * and a type string.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.track

import androidx.annotation.Keep
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.ActionData
import com.quanerex.android.nfcpushprovisioning.flows.actions.track.model.GATrackModel
import com.quanerex.android.nfcpushprovisioning.flows.actions.track.model.MelidataTrackModel

@Keep
data class TrackData(
    val melidata: MelidataTrackModel?,
    val analytics: GATrackModel?,
    val type: String?
) :
    ActionData("track")

/*
 * Wraps a TrackData payload in an Action with the "track" tag, so the data is reassignable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.track

import androidx.annotation.Keep
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

@Keep
data class TrackAction(override var data: TrackData) :
    Action("track")

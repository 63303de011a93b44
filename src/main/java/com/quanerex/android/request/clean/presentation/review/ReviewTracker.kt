/*
 * Sends a TrackModel's melidata path and data to J3: trackEvent calls J3.c, and trackEventWithType
 * calls J3.d with the extra argument 14.
 */
package com.quanerex.android.request.clean.presentation.review

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.acquisition.commons.core.dto.TrackModel

object ReviewTracker {

    fun trackEvent(context: Context, tracks: TrackModel) {
        J3.c(
            context,
            tracks.melidata.path,
            tracks.melidata.data
        )
    }

    fun trackEventWithType(context: Context, tracks: TrackModel) {
        J3.d(
            context,
            tracks.melidata.path,
            tracks.melidata.data,
            14
        )
    }
}

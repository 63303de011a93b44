/*
 * Turns a TrackAttrs description into a melidata event and sends it, matching the model's type to
 * the library's TrackType by enum name.
 */
package com.quanerex.android.cash_rails.commons.presentation.track.utils

import android.content.Context
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

internal class TrackSender(context: Context, private val tracker: TrackUtils) {

    fun sendTrack(attrs: TrackAttrs?) {
        if(attrs == null){
            return
        }
        // valueOf throws IllegalArgumentException if the library enum has no constant with the
        // same name.
        val track = TrackBuilder(TrackType.valueOf(attrs.type.name), attrs.melidata?.path)
        attrs.melidata?.run {
            // The builder is created regardless, but sends only if melidata exists and
            // isTrackValid is true.
            if (isTrackValid) {
                // Null event data is sent as an empty map.
                track.withData(eventData ?: mapOf())
                track.send()
            }
        }

    }
}

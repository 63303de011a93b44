/*
 * Forwards any Result, success or failure, unchanged to executeTrack on the stored element type,
 * together with the captured context and extra data map.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.content.Context
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.model.track.executeTrack

private class HandleActionTrackResult(
    private val trackableElementType: TrackableElementType,
    private val context: Context,
    private val extraData: Map<String, Any?>
) : Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
        trackableElementType.executeTrack(context, result, extraData)
    }
}

/*
 * Passes each Result to executeTrack for the stored element type, using the container view's
 * context and no extra data argument.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.view.ViewGroup
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.model.track.executeTrack

private class SoftDescriptorTrackResult(
    private val trackableElementType: TrackableElementType,
    private val container: ViewGroup
) : Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
        trackableElementType.executeTrack(
            container.context,
            result
        )
    }
}

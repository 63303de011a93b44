/*
 * A no-argument callable that records a screen-type error track against the given component's
 * errorCodeContext each time it is invoked.
 */
package com.quanerex.android.errorhandler.core.errorscreen

import com.quanerex.android.errorhandler.tracks.ErrorTracks
import com.quanerex.android.errorhandler.utils.ErrorVisualType

internal class OnViewCreatedTrack(private val component: CustomAndesFeedbackScreenErrorComponent) :
    Function0<Unit> {

    override fun invoke() {
        ErrorTracks.track(component.errorCodeContext, ErrorVisualType.VISUAL_TYPE_SCREEN)
    }

}

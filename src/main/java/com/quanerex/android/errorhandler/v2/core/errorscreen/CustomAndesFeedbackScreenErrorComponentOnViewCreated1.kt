/*
 * Wraps one call that records a screen-type error view in ErrorTracks, using the component's error
 * context and Android context, as a no-argument callback.
 */
package com.quanerex.android.errorhandler.v2.core.errorscreen

import com.quanerex.android.errorhandler.v2.tracks.ErrorTracks
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

internal class CustomAndesFeedbackScreenErrorComponentOnViewCreated1(
    private val component: CustomAndesFeedbackScreenErrorComponent
) : Function0<Unit> {
    override fun invoke() {
        ErrorTracks.trackView(component.errorContext, ErrorVisualType.VISUAL_TYPE_SCREEN, component.context)
    }
}

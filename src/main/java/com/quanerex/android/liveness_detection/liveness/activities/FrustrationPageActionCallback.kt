/*
 * Adapts a frustration page's action and optional deeplink into a two-argument function: it tracks
 * the action as non-button, then passes both to the presenter's handleError.
 */
package com.quanerex.android.liveness_detection.liveness.activities

import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker

class FrustrationPageActionCallback(
    private val receiver: AbstractLivenessActivity<*, *>,
) : Function2<@ParameterName(name = "action") String, @ParameterName(name = "deeplink") String?, Unit> {

    override operator fun invoke(action: String, deeplink: String?) {
        (receiver.presenter.getTracker() as InitializationTracker).trackAction(action, false)
        receiver.presenter.handleError(action, deeplink)
    }

}

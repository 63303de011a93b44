package com.quanerex.android.liveness_detection.liveness.compose.activities

import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding
import com.quanerex.android.liveness_detection.liveness.views.LivenessView2

/**
 * A callback that performs an action to redirect a view using information from a [landing2].
 *
 * The action triggered depends on the `redirectDeeplink` property from the [LDAction] object
 * contained in the provided [LDAndesXLanding] instance.
 *
 * @param landing2 The [LDAndesXLanding] object containing the necessary redirect data.
 */
internal class RedirectViewAction(private val activity: LDLivenessAndesXActivity, private val landing2: LDAndesXLanding, private val actionType:Int) : () -> Unit {
    override fun invoke() {
        // With type 0, a missing action passes a null deeplink. Any other type throws
        // NullPointerException when action is null.
        when(actionType){
            0 -> {
                val presenter = activity.presenter
                val redirectDeeplink = landing2.action?.redirectDeeplink
                (presenter.getView() as LivenessView2?)?.navigateToCallback(
                    redirectDeeplink
                )
            }
            else -> {
                val presenter = activity.presenter
                val redirectDeeplink = landing2.action!!.redirectDeeplink
                (presenter.getView() as LivenessView2?)?.navigateToCallback(
                    redirectDeeplink
                )
            }
        }
    }
}

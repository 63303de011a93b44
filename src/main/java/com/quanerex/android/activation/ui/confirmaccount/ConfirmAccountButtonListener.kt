/*
 * Handles taps on the confirm-account screen's buttons. When the response carries tracking, it
 * first sends a tap event. It then runs the button's action straight away, unless the response
 * asks for reauthentication; in that case it starts that flow and leaves the action on the
 * activity as pendingButton, to be run once the result comes back.
 */
package com.quanerex.android.activation.ui.confirmaccount

import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.activation.core.dto.ConfirmAccountResponse
import com.quanerex.android.activation.core.utils.ButtonEnum
import com.quanerex.android.activation.core.utils.DrawableButton
import com.quanerex.android.activation.ui.genericscreenactivation.GenericScreenActivationListener
import com.quanerex.android.commons.util.ReauthAndTrackHelper

internal class ConfirmAccountButtonListener(
    private val activity: ConfirmAccountActivity,
    private val response: ConfirmAccountResponse
) : GenericScreenActivationListener {

    override fun onActivationEvent(button: DrawableButton) {
        // Tracking is skipped when the response has no track, but the reauth or action branch
        // below runs either way.
        if (response.track !== null) {
            if (button.type === ButtonEnum.BUTTON) {
                activity.trackConfirmLinkTap()
            } else {
                val tracker: ConfirmAccountTracker = activity.tracker
                // With product "credit", the event path becomes
                // "/cards/credit/unlock/confirm-link/tap".
                J3.e(
                    ConfirmAccountTracker.PATH + tracker.product + ConfirmAccountTracker.CONFIRM_ACCOUNT_UNLOCK + "tap",
                    "LOGOUT"
                )
            }
        }
        val reAuth = response.reAuth
        val buttonAction = button.button

        if (reAuth != null) {
            val trackModel = reAuth.trackReAuth.trackModel
            // The reauth track event is sent only when a track model is present; the reauth flow
            // starts regardless.
            trackModel?.let { ReauthAndTrackHelper.trackEvent(activity, it) }
            // 1056 is the request code of the reauthentication result
            ReauthAndTrackHelper.startReauth(activity, 1056, reAuth.reAuthId)
            // The action is stored rather than run, so it waits for the reauthentication result
            // instead of firing before the user is confirmed.
            activity.pendingButton = buttonAction
        } else {
            activity.performButtonAction(buttonAction)
        }
    }
}

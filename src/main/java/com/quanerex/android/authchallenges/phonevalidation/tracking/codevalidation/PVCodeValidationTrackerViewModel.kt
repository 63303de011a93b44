/*
 * Sends the three tracking events of the code-entry screen: the screen being shown, the code being
 * submitted with a status, and change-phone being pressed. Each call builds a new event from the
 * current values of the three fields, so callers set those fields before tracking.
 */
package com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation

import androidx.lifecycle.ViewModel
import com.quanerex.android.authchallenges.commons.tracking.TrackingDispatcher
import com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation.event.ChangePhoneTrackEvent
import com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation.event.CodeValidationSubmitTracker
import com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation.view.EnterCodeTrackEvent

internal class PVCodeValidationTrackerViewModel : ViewModel() {

    internal var contextual: String = "normal"
    internal var entity: String = "pf"
    /**
     * The defaults apply until a caller sets these fields. For example, after switching to another
     * channel, set currentChannel first, or the event still reports sms.
     */
    internal var currentChannel: String = "sms"


    internal fun sendCodeValidationViewTrack() {
        TrackingDispatcher.track(EnterCodeTrackEvent(currentChannel, contextual, entity))
    }

    internal fun sendCodeSubmitEventTrack(status: CodeValidationSubmitTracker.Status) {
        TrackingDispatcher.track(CodeValidationSubmitTracker(status, currentChannel, contextual, entity))
    }

    internal fun sendChangePhoneEventTrack() {
        TrackingDispatcher.track(
            ChangePhoneTrackEvent(
                currentChannel,
                contextual,
                entity
            )
        )
    }

}

/*
 * Sends the phone-input screen's view event and its submit event with a status, each built from
 * the current contextual and entity values.
 */
package com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone

import androidx.lifecycle.ViewModel
import com.quanerex.android.authchallenges.commons.tracking.TrackingDispatcher
import com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone.event.InputPhoneSubmitTracker
import com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone.view.InputPhoneViewTrack

internal class PVPhoneInputTrackerViewModel : ViewModel() {

    /**
     * The defaults are used until a caller sets these fields; unlike the code-entry tracker, there
     * is no channel field.
     */
    internal var contextual: String = "normal"
    internal var entity: String = "pf"


    internal fun sendPhoneInputViewTrack(){
        TrackingDispatcher.track(InputPhoneViewTrack(contextual,entity))
    }

    internal fun sendPhoneSubmitEventTrack(status : InputPhoneSubmitTracker.Status){
        TrackingDispatcher.track(InputPhoneSubmitTracker(status,contextual,entity))
    }

}

/*
 * Runnable that copies the listener's activity SMS code into its text field when non-empty, sends
 * an analytics event, then adds that code as a phone validation answer to the activity's challenge
 * response.
 */
package com.quanerex.android.login

import com.quanerex.android.melidata.TrackBuilder
import android.text.TextUtils
import com.quanerex.android.melidata.TrackType

open class AutodetectCodeSuccessTask(@JvmField val listener: CodeSentAnimatorListener) : Runnable {
    final override fun run() {
        with(listener) {
            // TextUtils.isEmpty treats null and empty alike, so in either case the field keeps its
            // current text.
            if (!TextUtils.isEmpty(activity.smsCode)) {
                activity.textField.text = activity.smsCode
            }
            val tracker = activity.tracker
            TrackBuilder(TrackType.EVENT, "/login/auth/phone_validation/sms_detection/autodetect_code_success").withData("flow_origin", "native").send()
            val smsResponse = ChallengeAnswer(activity.smsCode)
            PhoneChallengeResponses.addPhoneValidationResponse(smsResponse, activity.challengeResponse)
        }
    }
}

/*
 * Handles a click on one of the face-auth error screen's buttons, picked by its index, for a given
 * error code. Only the first button with an UNAUTHORIZED error navigates: to a recovery deep link
 * when only recovery is enabled, or to the retry callback when only retry is enabled. Each
 * navigation first sends its tracking event. Every other combination reports a decline through the
 * activity.
 */
package com.quanerex.android.security_two_fa.faceauth.ui.activity

import android.net.Uri
import android.view.View

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.security_two_fa.faceauth.domine.data.TrackErrorCode
import com.quanerex.android.security_two_fa.faceauth.tracking.ErrorCodeTracker

internal class ErrorActionClickListener(
    private val activity: FaceAuthErrorActivity,
    private val errorCode: TrackErrorCode,
    private val buttonIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (buttonIndex) {
            0 -> {
                // Recovery needs recovery on and retry off; if both or neither are enabled, this
                // and the next branch are skipped, so the click counts as a decline.
                if (errorCode == TrackErrorCode.UNAUTHORIZED && activity.recoveryEnabled && !activity.retryEnabled) {
                    // A missing extra becomes the text "null" through Any?.toString().
                    val closeCallback = activity.intent.extras?.get("close_callback").toString()

                    val recoveryData = activity.intent.extras?.get("deeplink").toString()

                    val deeplink = Uri
                        .parse(recoveryData)
                        .buildUpon()
                        .appendQueryParameter("close_callback", closeCallback)
                        .build()
                        .toString()

                    val recoveryTransactionId = activity.intent.getStringExtra("transaction_id")

                    // The recovery event is sent only when a transaction id extra exists, but the
                    // deep link opens either way.
                    recoveryTransactionId?.let {
                        ErrorCodeTracker()
                        val builder: TrackBuilder = MeliDataTracker.trackEvent("/authenticators/face_validation/error/recovery")
                        builder.withData("error_code", errorCode.value)
                        builder.withData("transaction_id", it)
                        builder.send()
                    }
                    activity.openCallbackUrl(deeplink)
                } else if (errorCode == TrackErrorCode.UNAUTHORIZED && activity.retryEnabled && !activity.recoveryEnabled) {
                    ErrorCodeTracker()
                    val builder: TrackBuilder = MeliDataTracker.trackEvent("/authenticators/face_validation/error/retry")
                    builder.withData("error_code", errorCode.value)
                    builder.send()
                    activity.openCallbackUrl(activity.intent.extras?.get("callback_retry").toString())
                } else {
                    activity.trackDecline(errorCode)
                }
            }
            else -> {
                activity.trackDecline(errorCode)
            }
        }
    }
}

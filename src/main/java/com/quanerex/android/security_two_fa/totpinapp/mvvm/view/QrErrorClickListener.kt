/*
 * Handles taps on QrErrorActivity's buttons. Each tap first sends the button tracking event and
 * then disables the tapped view, so a second tap cannot fire the same action. The primary button
 * branches on the view model's action string: "re_scan" finishes the screen, "enroll" starts
 * reauthentication, and any other value goes home. The secondary button always goes home.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.view.View
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security_two_fa.totpinapp.tracking.ConformityErrorActionsTrack

/**
 * Click listener for the error screen buttons: [clickId] 0 is the primary button, any other value the secondary one.
 */
class QrErrorClickListener(private val activity: QrErrorActivity, private val clickId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                activity.viewModel.sendTrackQrErrorActionsButtons()
                view.isEnabled = false
                // The action string comes from the view model, so the screen's behavior depends on
                // what was loaded there.
                when (activity.viewModel.action) {
                    "re_scan" -> {
                        activity.viewModel.sendActionTrack(ConformityErrorActionsTrack.RESCAN)
                        activity.finish()
                    }
                    "enroll" -> {
                        activity.viewModel.sendActionTrack(ConformityErrorActionsTrack.ENROLL)
                        val operationInformation = OperationInformation
                            .Builder("qr_enrollment")
                            .build()
                        // Reauthentication is launched from the activity for the operation named
                        // "qr_enrollment", with 1 passed as the last argument, and this screen
                        // stays open.
                        ReauthLauncher().startReauthFromActivity(
                            activity,
                            operationInformation,
                            1
                        )
                    }
                    else -> activity.goHome()
                }
            }
            else -> {
                activity.viewModel.sendTrackQrErrorActionsButtons()
                view.isEnabled = false
                activity.goHome()
            }
        }
    }
}

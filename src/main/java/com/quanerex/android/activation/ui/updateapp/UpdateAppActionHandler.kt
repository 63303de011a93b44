/*
 * Handles taps on the update-app screen's buttons by logging the tap as UPDATE or EXIT, then
 * opening the button's URL as a view intent unless F3.j returns true for it. Query parameters on
 * that URL decide whether the intent goes to F3.c or is started directly, and whether the activity
 * then finishes. A missing target activity is reported rather than thrown.
 */
package com.quanerex.android.activation.ui.updateapp

import android.content.ActivityNotFoundException
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.quanerex.android.acquisition.commons.util.keepInApp
import com.quanerex.android.acquisition.commons.util.viewIntent
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.activation.core.utils.ButtonEnum
import com.quanerex.android.activation.core.utils.DrawableButton
import com.quanerex.android.activation.ui.genericscreenactivation.GenericScreenActivationListener
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

class UpdateAppActionHandler(private val activity: UpdateAppActivity) :
    GenericScreenActivationListener {

    override fun onActivationEvent(button: DrawableButton) {
        // Any button type other than ButtonEnum.BUTTON is logged as EXIT.
        if (button.type == ButtonEnum.BUTTON) {
            J3.e("/cards/${activity.tracker.product}/unlock/update-app/tap", "UPDATE")
        } else {
            J3.e("/cards/${activity.tracker.product}/unlock/update-app/tap", "EXIT")
        }

        val url = button.button.url
        val uri = Uri.parse(url)

        if (!F3.j(uri, activity)) {
            val intent = viewIntent(uri)
            // A URI with no scheme compares as not equal, so keepInApp is skipped.
            if (uri.scheme.equals("mercadopago", ignoreCase = true)) {
                keepInApp(activity, intent)
            }

            try {
                val shouldClearBackstack = uri.getQueryParameter("should_clear_navigation")

                // A missing parameter or any value other than "true", in any case, gives false and
                // takes the direct-start branch.
                if (shouldClearBackstack.toBoolean()) {
                    F3.c(intent, activity)

                } else {
                    activity.startActivity(intent)

                    // Without an explicit "should_pop", only the home deeplink closes this screen
                    val shouldPop = uri.getQueryParameter("should_pop")
                    // For example, "should_pop=false" keeps the screen open on a home link, while
                    // "should_pop=TRUE" closes it for any link.
                    if (shouldPop?.toBoolean() ?: (uri.host == "home")) {
                        activity.finish()
                    }
                }
            } catch (e: ActivityNotFoundException) {
                // When startActivity throws, finish is never reached, so the screen stays open.
                CrashReporter.report(TrackableException("Activity with deeplink: $url. not found in $activity. Exeption: ${e.message}"))
            }
        }
    }
}

/*
 * Handles the end of a WebKit load for HomeCongratsActivity. An error is reported and closes the
 * screen, while a clean load reveals the container and fades in the close button. All view work is
 * posted with runOnUiThread.
 */
package com.quanerex.android.wallet.home.homecongrats.ui

import android.view.View
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError

internal class CongratsLoadFinishedInterceptor(
    private val activity: HomeCongratsActivity,
) : WebkitComponentErrorHandler {

    override suspend fun handleError(operationAction: String, error: WebkitComponentError?) {
        // A non-null error is reported with its class name and text, and the screen then fades out
        // and finishes.
        if (error != null) {
            AppMonitoring.errorTracking.addCustomError(
                Exception(
                    "Error during WebKit load in CongratsLoadFinishedInterceptor: " +
                    "${error.javaClass.simpleName} - $error"
                )
            )

            // An error whose text contains InvalidURL gets a second, separate report before the
            // same fade-out.
            if (error.toString().contains("InvalidURL")) {
                AppMonitoring.errorTracking.addCustomError(
                    Exception("Invalid URL error detected in CongratsLoadFinishedInterceptor: $error")
                )
                activity.runOnUiThread {
                    activity.fadeOutAndFinish()
                }
            } else {
                activity.runOnUiThread {
                    activity.fadeOutAndFinish()
                }
            }
        } else {
            // A null error means the load finished. Setting alpha 1 and VISIBLE here is what makes
            // isContentVisible true, so back presses then fade the screen instead of using the
            // default back.
            activity.runOnUiThread {
                activity.binding?.container?.apply {
                    alpha = 1f
                    visibility = View.VISIBLE
                }

                val startDelay = activity.closeButtonDelay

                activity.binding?.btnClose?.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    // The button fades from 0 to 1 over 500 ms once closeButtonDelay has passed.
                    // With closeButtonDelay=2000 it starts fading at 2 s and is fully shown at 2.5
                    // s.
                    animate()
                        .alpha(1f)
                        .setStartDelay(startDelay)
                        .setDuration(500)
                        .start()
                }

            }
        }
    }
}

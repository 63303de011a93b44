/*
 * When run, shows a socket-timeout error on the root view of the activity's binding, or finishes
 * the activity if the binding is null.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

internal class LayoutHideRunnable(private val activity: LDLivenessAndesXActivity) : Runnable{
    override fun run() {
        val binding = activity.binding
        if (binding != null) {
            activity.deviceHelper.showSocketTimeoutError(binding.ldLivenessActivityRoot)
        } else {
            activity.finish()
        }
    }
}

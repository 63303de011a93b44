/*
 * Handles a click on a view tied to one Asset, choosing its behaviour by the type given at
 * construction. Types 0 and 1 play the asset's voice guidance sound and track its value through
 * AbstractLivenessActivity.playSoundAndTrack. Any other type records the asset's redirect deeplink
 * and its open time on the activity, reports tracking events through the presenter's tracker,
 * passes the asset's value and deeplink to the presenter's handleError and plays the sound.
 */
package com.quanerex.android.liveness_detection.liveness.activities

import android.view.View
import com.quanerex.android.liveness_detection.liveness.models.dto.Asset
import com.quanerex.android.liveness_detection.liveness.tracking.BaseTracker
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker

class AssetClickListener(
    private val activity: AbstractLivenessActivity<*, *>,
    private val asset: Asset,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val description = asset.value
                val rawResourceName = asset.voiceGuidanceSound
                AbstractLivenessActivity.playSoundAndTrack(activity, description, rawResourceName)
            }
            1 -> {
                val description = asset.value
                val rawResourceName = asset.voiceGuidanceSound
                AbstractLivenessActivity.playSoundAndTrack(activity, description, rawResourceName)
            }
            else -> {
                // Milliseconds since the activity's startTime; for example, a startTime of 1000
                // and a current time of 4500 give 3500, which is reported as open_time.
                val startTime = System.currentTimeMillis() - activity.startTime
                activity.url = asset.redirectDeeplink
                activity.urlOpenedTime = System.currentTimeMillis()
                val redirectUrl = asset.redirectDeeplink
                // The link-open event is sent only for a non-null deeplink, while url and
                // urlOpenedTime above are set in either case.
                if (redirectUrl != null) {
                    // The presenter's tracker must be an InitializationTracker, or this cast
                    // throws.
                    val baseTracker: BaseTracker = activity.presenter.getTracker() as InitializationTracker
                    baseTracker.trackEvent(
                        baseTracker.linkOpenPath,
                        mapOf("url" to redirectUrl, "open_time" to startTime)
                    )
                }

                val description2 = asset.value
                val voiceGuidance = asset.voiceGuidanceSound
                val redirectUrl2 = asset.redirectDeeplink
                (activity.presenter.getTracker() as InitializationTracker).trackAction(
                    description2,
                    false
                )
                activity.presenter.handleError(description2, redirectUrl2)
                activity.playRawSound(voiceGuidance)
            }
        }
    }
}

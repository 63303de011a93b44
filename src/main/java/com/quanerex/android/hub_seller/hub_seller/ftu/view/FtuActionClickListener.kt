/*
 * Reacts to a tap on one of the two first-use screen buttons. It sends the tracking event
 * configured for that button's action, opens the action's deeplink through SafeIntent (for the
 * secondary button only when the deeplink is non-empty), and then finishes the hosting activity on
 * every path.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.view

import android.net.Uri
import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.hub_seller.hub_seller.ftu.data.model.ScreenContent
import com.quanerex.android.melidata.MeliDataTracker

// Action 0 handles the primary button; any other action handles the secondary one.
internal class FtuActionClickListener(
    private val content: ScreenContent,
    private val activity: FtuActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) = when (action) {
        0 -> {
            MeliDataTracker.trackEvent(content.primaryAction.track.path)
                .withData(content.primaryAction.track.eventData)
                .send()
            activity.startActivity(
                SafeIntent(
                    activity,
                    Uri.parse(content.primaryAction.deeplink),
                ),
            )
            // Finishing after startActivity removes the first-use screen from the back stack, so
            // Back from the deeplink target does not return to it.
            activity.finish()
        }
        else -> {
            MeliDataTracker.trackEvent(content.secondaryAction.track.path)
                .withData(content.secondaryAction.track.eventData)
                .send()
            // An empty secondary deeplink makes the button a plain dismiss, and Uri.parse is never
            // reached for it.
            if (content.secondaryAction.deeplink.isEmpty()) {
                activity.finish()
            } else {
                activity.startActivity(
                    SafeIntent(
                        activity,
                        Uri.parse(content.secondaryAction.deeplink),
                    ),
                )
                activity.finish()
            }
        }
    }
}

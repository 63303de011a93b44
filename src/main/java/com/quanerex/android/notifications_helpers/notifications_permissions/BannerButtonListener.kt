/*
 * Click listener for the banner's buttons, chosen by action: 0 is accept and any other value is
 * deny. Both paths read the permission variant, store it on the BannerBuilder, send a tracking
 * event with it and launch the dismissal in the activity's lifecycle scope. Accept may also open a
 * prompt before tracking.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.A4
import com.quanerex.android.notifications_helpers.notifications_permissions.tracks.NotificationTracks
import kotlinx.coroutines.launch

class BannerButtonListener(
    private val bannerBuilder: BannerBuilder,
    private val activity: FragmentActivity,
    private val view: View,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Accept button
            0 -> {
                val permissionState = bannerBuilder.permissionManager.getPermissionVariant()

                bannerBuilder.permissionState = permissionState
                // Only "default" and "recover" act here; any other variant goes straight on to
                // tracking and dismissal.
                when (permissionState) {
                    "default" -> bannerBuilder.permissionManager.showForcedPermissionModal(
                        activity,
                        bannerBuilder.trackingProperties
                    )
                    "recover" -> A4.c(activity)
                }
                NotificationTracks.trackAction("banner", "center_banner", "accept", permissionState)

                // lifecycleScope cancels this coroutine if the activity is destroyed before it
                // finishes.
                activity.lifecycleScope.launch {
                    // Qualified to reach the constructor's view, because the clicked-view
                    // parameter shadows the name.
                    bannerBuilder.auxSetActionButtonsAsync(this@BannerButtonListener.view)
                }
            }

            // Deny button
            else -> {
                val permissionState = bannerBuilder.permissionManager.getPermissionVariant()
                bannerBuilder.permissionState = permissionState
                NotificationTracks.trackAction("banner", "center_banner", "deny", permissionState)
                activity.lifecycleScope.launch {
                    bannerBuilder.auxSetActionButtonsAsync(this@BannerButtonListener.view)
                }
            }
        }
    }
}

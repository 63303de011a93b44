/*
 * Runs a screen that asks for location permission. On attach it loads the permission icon, wires
 * the enable button to ActionLauncher.permission, and sends a VIEW event tagged with the
 * activity's uriFragment. On back press it sends a back event and a result event saying whether
 * location is granted, ends the delivery session, opens the home deeplink and finishes the
 * activity. Both paths cast the view to LocationActivity and tracker.analytics to
 * AnalyticsTracker, so they need those concrete types.
 */
package com.quanerex.android.discounts.payers.location.view.ui

import android.widget.ImageView
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackType
import com.quanerex.android.discounts.payers.core.tracking.melidata.session.DeliverySessionTracker
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.core.utils.LocationUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.location.tracking.LocationTracker
import com.quanerex.android.uicomponents.mvp.MvpPresenter

open class LocationPresenter(
    val tracker: LocationTracker,
    val session: DeliverySessionTracker,
    val permissionChecker: LocationUtils
): MvpPresenter<LocationView>() {

    override fun attachView(view: LocationView) {
        super.attachView(view)

        // The cast throws ClassCastException if any other LocationView implementation is attached.
        val activity = view as LocationActivity
        // The image and the button are nullable, so a missing one just skips its step.
        activity.locationImage?.let { image ->
            ImageLoader.ImageRequest().apply {
                this.view = image
                flagged = "discount_payers_location_permission_icon"
            }.load()
            image.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        activity.enableLocationButton?.setOnClickListener {
            (view as LocationActivity).apply {
                ActionLauncher.permission(this)
            }
        }

        val uriPath = activity.uriFragment
        val analytics = tracker.analytics as AnalyticsTracker
        // This runs on every attach, so each attach sends another VIEW event.
        analytics.melidataTracker.track("/proximity/delivery/request_location", TrackType.VIEW, null, uriPath, null)
    }

    fun onBackPressed() {
        // With no view attached, a back press does nothing: nothing is tracked and nothing
        // navigates.
        if (isViewAttached) {
            val uriPath = (view as LocationActivity).uriFragment
            val analytics = tracker.analytics as AnalyticsTracker
            analytics.melidataTracker.track(
                "/proximity/delivery/request_location/back",
                TrackType.EVENT,
                null,
                uriPath,
                null
            )
            // The result is tracked before session.endSession(), so it goes out while the session
            // is still open.
            trackPermissionResult(uriPath)
            session.endSession()
            (view as LocationActivity).apply {
                ActionLauncher.launch(
                    this,
                    resources.getString(R.string.discounts_payers_home_deeplink),
                    null
                )
                finishWithAnimation(0)
            }
        }
    }

    fun trackPermissionResult(uriPath: String?) {
        val hasPermissions = permissionChecker.hasPermissionToAllLocation()
        val data = HashMap<String, String>()
        // For example, if hasPermissionToAllLocation() returns false, the payload is {"result":
        // "disabled"}.
        data["result"] = if (hasPermissions) "enabled" else "disabled"
        (tracker.analytics as AnalyticsTracker).track("/proximity/delivery/request_location/result", uriPath, data)
    }
}

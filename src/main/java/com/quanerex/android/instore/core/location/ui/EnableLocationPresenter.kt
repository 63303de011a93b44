/*
 * Fills the permission screen's views and, when a permission outcome arrives, picks the next step
 * from the grant flag and the GPS state. attachView requires the view to be an
 * EnableLocationActivity and binds the image, texts and enable button. handlePermissionResult then
 * does one of three things: it starts an asynchronous location request with the activity as
 * callback, opens the next screen, or shows a forced permission modal built from string resources.
 * Nothing happens while the activity is finishing or destroyed.
 */
package com.quanerex.android.instore.core.location.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_common.F4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.instore.R
import com.quanerex.android.instore.core.location.LocationMarker
import com.quanerex.android.instore.core.permissions.location.GpsStatusCheckerImpl
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.core.tracking.TrackingPropertiesBuilder
import com.quanerex.android.instore.core.utils.ImageUtils
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionHandler
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.uicomponents.mvp.MvpPresenter

internal class EnableLocationPresenter(
    val tracker: TrackingPropertiesBuilder,
    val permissionEnabledKey: String,
    val permissionFacade: PermissionHandler,
    val gpsStatusChecker: GpsStatusCheckerImpl,
    val locationProvider: LocationMarker
) : MvpPresenter<LocationUiContract>() {

    override fun attachView(view: LocationUiContract) {
        super.attachView(view)

        // Any other LocationUiContract implementation fails this cast with a ClassCastException.
        val activity = view as EnableLocationActivity

        with(activity) {
            val image = findViewById<ImageView>(R.id.instore_enable_permission_image)
            ImageUtils.loadImageOrUrl(image, "instore_location_permissions")
            // Hidden from accessibility services, so screen readers skip the image.
            image.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            findViewById<AndesTextView>(R.id.instore_enable_permission_button_text).setText(getText(R.string.instore_location_permission_enabled))
            findViewById<AndesTextView>(R.id.instore_enable_permission_message).setText(getText(R.string.instore_location_permission_message))

            val enableButton = findViewById<AndesButton>(R.id.ins_enable_location_permission_button)
            enableButton.text = getString(R.string.instore_enable_location_label)
            enableButton.setOnClickListener(DispatchingClickListener(activity, 23))
        }
    }

    /**
     * Determines if the activity should move to the next screen, request the location or show the permission modal
     * @param granted Whether the location permission was granted
     */
    fun handlePermissionResult(granted: Boolean) {
        // view is null after detach. The takeIf guard also stops all work, tracking included, on a
        // finishing or destroyed activity.
        view?.takeIf {
            !(it as EnableLocationActivity).isFinishing && !it.isDestroyed
        }?.apply {
            // There are three cases. If the permission is granted and location services are off, a
            // location is requested, and its callback later drives the screen. If it is granted
            // and they are on, the next screen opens at once. If it is not granted, a rejection is
            // tracked and the forced modal is shown, whatever the GPS state. isLocationEnabled may
            // be queried twice.
            if (!gpsStatusChecker.isLocationEnabled() && granted) {
                TrackingHelper2.sendInstorePath("/ask_device_permission/location/granted")
                (this as EnableLocationActivity).also { activity ->
                    activity.presenter.locationProvider.getLocationAsync(activity)
                }
            } else if (gpsStatusChecker.isLocationEnabled() && granted) {
                TrackingHelper2.sendInstorePath("/ask_device_permission/location/granted")
                (this as EnableLocationActivity).openGasStationShell()

            } else {
                TrackingHelper2.sendInstorePath("/ask_device_permission/location/rejected")
                // The view and the activity lifecycle are checked again right before showing the
                // modal.
                view?.apply {
                    (this as EnableLocationActivity).also {
                        val activity = it
                        activity.takeIf {
                            !activity.isFinishing && !activity.isDestroyed
                        }?.apply {
                            val mobilePM = permissionFacade as PermissionFacade
                            mobilePM.showForcedModal(ISPermissionKey.LOCATION, "shell", constructForcedModal(activity))
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the title, the message and the same image key used in attachView, in that order.
     */
    private fun constructForcedModal(context: Context): ForcedModal =
        F4.a(
            context.getString(R.string.instore_permission_dialog_location_title),
            context.getString(R.string.instore_permission_dialog_location_msg),
            "instore_location_permissions"
        )

}

/*
 * Handles clicks on the buttons of one LocationActivity. BACK_CLICK_ACTION forwards to the
 * presenter's back handling. For any other action, while the presenter still has a view, the click
 * opens the settings resolver if location permission is held. Otherwise it starts a workflow on a
 * separate thread when location is enabled, or else asks for fine and coarse location through the
 * PermissionComponent. The answer to that request comes back to
 * LocationActivity.onRequestPermissionsResult under LOCATION_REQUEST_CODE.
 */
package com.quanerex.android.discounts.payers.location.view.ui

import android.view.View
import android.view.WindowManager
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher
import com.quanerex.android.discounts.payers.location.view.alert.LocationSettingsResolver
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.permission.dataprivacy.f

internal class LocationClickListener(
    private val activity: LocationActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            LocationActivity.BACK_CLICK_ACTION -> activity.presenter.onBackPressed()
            else -> {
                activity.presenter.apply {
                    // Leaves only the apply block, which ends the click with no effect when the
                    // view is detached.
                    if (!isViewAttached()) return@apply
                    if (permissionChecker.hasLocationPermission()) {
                        // The presenter's view must be a LocationActivity; any other type throws
                        // ClassCastException here.
                        val locationActivity = view as LocationActivity
                        try {
                            LocationSettingsResolver(locationActivity, locationActivity).show()
                        } catch (e: IllegalStateException) {
                            // The alert can't be shown anymore.
                        } catch (e: WindowManager.BadTokenException) {
                            // The alert can't be shown anymore.
                        }
                        return@apply
                    }
                    (view as LocationActivity).apply {
                        if (locationUtils.isLocationEnabled(this)) {
                            permissionContainer?.let { container ->
                                val workflow = f(this, container, CallbackDispatcher(this, 2), null, null)
                                workflow.b = false
                                workflow.i.a()
                                // Each such click starts one more thread for the workflow.
                                Thread(
                                    com.quanerex.android.mlwebkit.utils.network.monitor.a(workflow, 14)
                                ).start()
                            }
                        } else {
                            // Without a PermissionComponent on the activity, the click does
                            // nothing.
                            getComponent(PermissionComponent::class.java)?.doRequestPermissions(
                                arrayOf(
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"
                                ),
                                LocationActivity.LOCATION_REQUEST_CODE
                            )
                        }
                    }
                }
            }
        }
    }
}

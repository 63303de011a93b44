/*
 * Performs one step of the settings screen's work on the view, chosen by an integer mode. The
 * permission step chains into the load step once access is granted. The load step fetches the site
 * configuration first when needed, then loads devices or shows a network error. The fallback step
 * toggles the add, delete and empty containers from the presenter's mode. Every branch casts the
 * view to IdealPairedDevicesSettingsActivity.
 */
package com.mercadopago.mpos.fcu.features.settings.device.ideal.presenter

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.S4
import com.mercadopago.mpos.fcu.features.settings.device.ideal.IdealPairedDevicesSettingsActivity
import com.mercadopago.mpos.fcu.features.settings.device.ideal.view.IdealDeviceSettingsView
import com.mercadopago.mpos.fcu.features.settings.device.model.DeviceSettingsModeEnum
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionsRequest
import kotlinx.coroutines.launch

/**
 * Work run on the settings view. [mode] 0 loads the paired devices, 1 checks the permissions,
 * any other value applies the presenter's current device settings mode.
 */
class RunViewAction(val presenter: IdealPairedDevicesSettingsPresenter, val mode: Int) : (IdealDeviceSettingsView) -> Unit {
    override fun invoke(view : IdealDeviceSettingsView) {
        when (mode) {
            0 -> {
                with(presenter) {
                    analytic.trackPermissionsRequest()
                    analytic.trackView()

                    // When bounded POI types are already present, devices load at once without a
                    // network call.
                    if (model.hasBoundedPoiTypes()) {
                        (view as IdealPairedDevicesSettingsActivity).loadPairedDevices()
                    } else {
                        scope.launch {
                            val siteConfiguration = model.updateSiteConfiguration()
                            // A null site configuration counts as a failed fetch, so the user gets
                            // a refresh layout instead of the device list.
                            if (siteConfiguration != null) {
                                (view as IdealPairedDevicesSettingsActivity).loadPairedDevices()
                            } else {
                                (view as IdealPairedDevicesSettingsActivity).showNetworkErrorRefreshLayout()
                            }
                        }
                    }
                }
            }
            1 -> {
                val activity = view as IdealPairedDevicesSettingsActivity
                val permissionRequest = PermissionsRequest.BluetoothAndLocationRequest
                val hasPermission = activity.permissionDelegate.hasPermission(permissionRequest)

                S4.a(activity, hasPermission)

                // Without permission nothing more happens here, so the device list is not loaded.
                if (hasPermission) {
                    presenter.runView(RunViewAction(presenter, 0))
                }
            }
            else -> {
                when (presenter.deviceSettingsMode) {
                    DeviceSettingsModeEnum.ADD_DEVICE_MODE -> {
                        val activity = view as IdealPairedDevicesSettingsActivity
                        activity.binding.emptyDevicesContainer.visibility = View.GONE
                        // Delete mode is switched off on the adapter before the add container is
                        // shown, the reverse of the delete branch, which switches it on.
                        activity.deviceAdapter.deleteMode = false
                        activity.binding.deleteDeviceContainer.visibility = View.GONE
                        activity.binding.addDeviceContainer.visibility = View.VISIBLE
                    }

                    DeviceSettingsModeEnum.DELETE_DEVICE_MODE -> {
                        val activity = view as IdealPairedDevicesSettingsActivity
                        // Delete mode is entered only when the model reports paired devices. With
                        // none, the empty state is shown and the adapter's deleteMode is left
                        // unchanged.
                        if (presenter.model.hasPairedDevices()) {
                            activity.deviceAdapter.deleteMode = true
                            activity.binding.addDeviceContainer.visibility = View.GONE
                            activity.binding.emptyDevicesContainer.visibility = View.GONE
                            activity.binding.deleteDeviceContainer.visibility = View.VISIBLE
                        } else {
                            activity.showEmptyState()
                        }
                    }

                    else -> (view as IdealPairedDevicesSettingsActivity).showEmptyState()
                }
            }
        }
    }
}

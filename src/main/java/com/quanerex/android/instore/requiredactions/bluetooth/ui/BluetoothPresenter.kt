/*
 * Presenter that finishes the Bluetooth required action once the screen reports that Bluetooth is
 * usable. completeAction reads a remote flag to choose a path. With the flag on, the store
 * response goes through the injected RequiredActionHandler, and a missing or inactive view is
 * recorded as a friction event. With the flag off, StoreResponseRouter dispatches the required
 * actions, and a missing or inactive view is skipped without any record.
 */
package com.quanerex.android.instore.requiredactions.bluetooth.ui

import com.google.gson.Gson
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionHandler
import com.quanerex.android.instore.requiredactions.bluetooth.flag.BluetoothFlag
import com.quanerex.android.instore.requiredactions.bluetooth.flag.BluetoothPermissionFixFlag
import com.quanerex.android.instore.requiredactions.bluetooth.tracker.BluetoothTracker
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionHandler
import com.quanerex.android.instore.requiredactions.dispatchers.StoreResponseRouter
import com.quanerex.android.uicomponents.mvp.MvpPresenter

class BluetoothPresenter(
    private val storeResponse: StoreResponse,
    private val gson: Gson,
    private val proxy: RequiredActionHandler,
    private val tracker: BluetoothTracker,
    private val bluetoothPermissionFixFlag: BluetoothFlag,
    val permissionFacade: PermissionHandler
) : MvpPresenter<BluetoothView>() {

    fun completeAction() {
        // The cast requires the injected flag to be a BluetoothPermissionFixFlag. The check passes
        // false as the default value.
        val fixFlag = bluetoothPermissionFixFlag as BluetoothPermissionFixFlag
        val isBluetoothFixEnabled = fixFlag.featureFlagChecker.isFeatureEnabled(
            fixFlag.context,
            BluetoothPermissionFixFlag.BLUETOOTH_FIX,
            false
        )
        if (isBluetoothFixEnabled) {
            // The view must be a BluetoothActivity for the cast to succeed. A null view, or one
            // that is finishing or destroyed, falls through to the run block and is tracked as
            // completed while detached.
            getView()?.takeIf { (it as BluetoothActivity).isScreenActive() }?.let {
                proxy.dispatchStoreResponse(storeResponse, it)
            } ?: run {
                tracker.dispatch(
                    tracker.frictionEvent(
                        "screen",
                        "/ask_device_permission/bluetooth",
                        null,
                        BluetoothTracker.ACTION_COMPLETED_VIEW_DETACHED,
                        "mercadopago",
                        emptyMap()
                    )
                )
            }
        } else {
            // Same active-view guard as above, but with no tracking when the view is gone.
            getView()?.takeIf { (it as BluetoothActivity).isScreenActive() }?.let {
                StoreResponseRouter.dispatchRequiredActions(storeResponse, it, gson)
            }
        }
    }
}

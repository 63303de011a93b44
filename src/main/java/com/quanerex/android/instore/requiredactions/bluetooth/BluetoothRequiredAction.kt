/*
 * Extends the store-response deep-link builder with the given Gson, and keeps the Bluetooth
 * adapter and permission handler it is given as private state.
 */
package com.quanerex.android.instore.requiredactions.bluetooth

import android.bluetooth.BluetoothAdapter
import com.google.gson.Gson
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionHandler
import com.quanerex.android.instore.requiredactions.StoreResponseDeepLinkBuilder

class BluetoothRequiredAction(
    private val bluetoothAdapter: BluetoothAdapter,
    private val permissionFacade: PermissionHandler,
    gson: Gson
) : StoreResponseDeepLinkBuilder(gson)

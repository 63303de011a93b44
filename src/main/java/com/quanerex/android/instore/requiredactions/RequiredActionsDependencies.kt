/*
 * Builds the required-actions helpers from one factory's Gson and Context: a store-response
 * deep-link builder, and a Bluetooth action wired to the default Bluetooth adapter and a
 * permission manager created without a screen.
 */
package com.quanerex.android.instore.requiredactions

import android.bluetooth.BluetoothAdapter
import com.quanerex.android.instore.framework.di.permissions.PermissionManagerFactory
import com.quanerex.android.instore.requiredactions.bluetooth.BluetoothRequiredAction

internal class RequiredActionsDependencies(factory: RequiredActionsFactory) {
    val actions = StoreResponseDeepLinkBuilder(factory.gson)
    val bluetoothAction: BluetoothRequiredAction

    init {
        val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val permissionFacade =
            PermissionManagerFactory.createPermissionManager(factory.context, null)
        bluetoothAction = BluetoothRequiredAction(bluetoothAdapter, permissionFacade, factory.gson)
    }
}

/*
 * Turns Bluetooth SDK discovery callbacks into a Flow of FoundDevice values. Creating the
 * repository runs the SDK configuration with its context, and each collection of
 * startBluetoothDiscovery starts a scan that is stopped when collection ends.
 */
package com.mercadopago.android.isp.point.readers.commons.app.discovery.repository

import android.content.Context
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.contract.DiscoveryProviderCallback
import com.mercadopago.android.isp.point.readers.commons.app.discovery.DiscoverySDKConfiguration
import com.mercadopago.android.isp.point.readers.commons.app.di.module.DependencyFactory
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BluetoothRepositoryImpl(context: Context) : DiscoveryCallback {

    private val discoveryProvider = lazy { DependencyFactory.createDiscoveryProvider }
    private val bluetoothManager = lazy { DependencyFactory.createBluetoothSdkConfigure }
    private val discoveryScanner = lazy { DependencyFactory.createDiscoveryScanner }
    private val eventBus = lazy { DependencyFactory.createEventBus }

    init {
        DiscoverySDKConfiguration.configuration.value.configure(context)
    }

    fun getDiscoveryProvider(): DiscoveryProviderCallback = discoveryProvider.value

    fun startBluetoothDiscovery(): Flow<DiscoveryRepository> = callbackFlow {
        try {
            // A device is emitted unless its name and address are both null or empty, and a
            // missing name or address becomes an empty string.
            bluetoothManager.value.startDiscovery { device, _, _ ->
                if (!(device.name.isNullOrEmpty() && device.address.isNullOrEmpty())) {
                    val poiName = device.name.orEmpty()
                    val poiMacAddress = device.address.orEmpty()
                    trySend(FoundDevice(poiName, poiMacAddress))
                }
            }
        } catch (e: Exception) {
            // A failure while starting the scan closes the flow, and the collector receives the
            // exception.
            close(e)
        }

        // Suspends until the collector cancels or the channel closes, then stops the scan.
        awaitClose {
            bluetoothManager.value.stopDiscovery()
        }
    }

}

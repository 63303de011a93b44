/*
 * Exposes a lazily created instance in the companion object whose configure call sets up the
 * Bluetooth SDK by passing the context to a new BluetoothSdkConfigure.
 */
package com.mercadopago.android.isp.point.readers.commons.app.discovery

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.isp_bluetooth_tools.core.config.BluetoothSdkConfigure

class DiscoverySDKConfiguration : Configurable {

    companion object {
        val configuration =
            lazy { DiscoverySDKConfiguration() }
    }

    override fun configure(context: Context) {
        val bluetoothManager = BluetoothSdkConfigure()
        bluetoothManager.configure(context)
    }

}

/*
 * Starts the feature flag manager, then registers a SyncedIdBroadcastReceiver for
 * DevicesSdk.SYNCED_ACTION_NAME, which wraps a RemoteEscWriter. The flag must be initialized
 * first, because getRemoteEscWriter reads it to choose between the DI module and the Dependencies
 * singleton.
 */
package com.mercadopago.ml_esc_manager

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.devices_sdk.devices.DevicesSdk
import com.mercadopago.ml_esc_manager.di.CrabDIFeatureFlagManager
import com.mercadopago.ml_esc_manager.di.Dependencies
import com.mercadopago.ml_esc_manager.di.EscManagerModule

class EscManagerConfigurator : Configurable {

    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    override fun configure(context: Context) {
        // Crab Feature Flag manager initialization
        CrabDIFeatureFlagManager.initialize(context)

        // Android 13+ (TIRAMISU) registers the receiver with the context as exported,
        // older versions use LocalBroadcastManager.
        val syncedIdBroadcastReceiver = SyncedIdBroadcastReceiver(getRemoteEscWriter())
        val ifilter = IntentFilter(DevicesSdk.SYNCED_ACTION_NAME)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(syncedIdBroadcastReceiver, ifilter, Context.RECEIVER_EXPORTED)
        } else {
            // LocalBroadcastManager delivers only broadcasts sent through that same local manager
            // inside this process.
            val localBroadcastManager = LocalBroadcastManager.getInstance(context.applicationContext)
            localBroadcastManager.registerReceiver(syncedIdBroadcastReceiver, ifilter)
        }
    }

    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    fun getPriority(): Int {
        return 4
    }

    /**
     * Makes the same flag-based choice as ESCManager.create, so the receiver and the manager take
     * their writer from the same source.
     */
    private fun getRemoteEscWriter(): RemoteEscWriter {
        return if (CrabDIFeatureFlagManager.isCrabDIEnabled()) {
            EscManagerModule.remoteEscWriter.get()
        } else {
            Dependencies.instance.remoteEscWriter
        }
    }
}

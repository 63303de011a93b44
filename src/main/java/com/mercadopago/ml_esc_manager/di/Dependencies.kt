/*
 * Holds one lazily created Dependencies instance, which builds its RemoteEscWriter from
 * DevicesSdk.getInstance() only on first access.
 */
package com.mercadopago.ml_esc_manager.di

import com.quanerex.android.devices_sdk.devices.DevicesSdk
import com.mercadopago.ml_esc_manager.RemoteEscWriter

/**
 * DI container for the remote ESC writer
 */
internal class Dependencies {

    val remoteEscWriter: RemoteEscWriter by lazy { RemoteEscWriter(DevicesSdk.getInstance()) }

    companion object {
        @JvmStatic
        val instance: Dependencies by lazy { Dependencies() }
    }
}

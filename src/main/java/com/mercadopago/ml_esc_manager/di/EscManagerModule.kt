/*
 * Wires ESCManager for the DI container: createEscManager needs the application context and
 * resolves the protection and storage managers from SecurityModule and StorageModule, plus
 * remoteEscWriter from this module, which in turn resolves androidIdProvider.
 */
package com.mercadopago.ml_esc_manager.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.devices_sdk.devices.DevicesSdk
import com.mercadopago.ml_esc_manager.ESCManager
import com.mercadopago.ml_esc_manager.RemoteEscWriter

internal object EscManagerModule : DependencyModule() {

    /**
     * Registered with factory, unlike the single bindings here and in the other modules.
     */
    val escManager = factory<ESCManager> {
        createEscManager(this)
    }

    val remoteEscWriter = single<RemoteEscWriter> {
        createRemoteEscWriter(this)
    }

    val androidIdProvider = single<DevicesSdk> {
        createAndroidIdProvider(this)
    }

    private fun createAndroidIdProvider(resolver: DependencyResolver): DevicesSdk {
        return DevicesSdk.getInstance()
    }

    private fun createRemoteEscWriter(resolver: DependencyResolver): RemoteEscWriter {
        // The DevicesSdk passed in comes from androidIdProvider, which returns
        // DevicesSdk.getInstance().
        return RemoteEscWriter(androidIdProvider.resolve())
    }

    private fun createEscManager(resolver: DependencyResolver): ESCManager {
        // A null context throws IllegalStateException before any of the four dependencies are
        // resolved, the same check SecurityModule and StorageModule make.
        val context = ApplicationContextResolver.applicationContext(resolver)
            ?: throw IllegalStateException("Application context not available. Ensure CrabDI is configured with applicationContext in your Application class.")
        return ESCManager(
            applicationContext = context,
            protectionManager = SecurityModule.protectionManager.resolve(),
            storageManager = StorageModule.storageManager.resolve(),
            remoteEscWriter = remoteEscWriter.resolve()
        )
    }
}

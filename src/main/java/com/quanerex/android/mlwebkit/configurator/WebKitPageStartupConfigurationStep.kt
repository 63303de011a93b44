package com.quanerex.android.mlwebkit.configurator

import android.content.Context
import com.quanerex.android.mlwebkit.utils.capabilities.DeviceCapabilitiesProvider
import com.quanerex.android.mlwebkit.utils.deviceid.DeviceIdRepository
import com.quanerex.android.mlwebkit.utils.persistenceDb.initPersistenceDb

/**
 * Lógica asíncrona de startConfiguration: inicializa las capacidades del dispositivo,
 * el device id y la base de persistencia.
 */
internal suspend fun runConfigurationStep(context: Context) {
    val deviceCapabilitiesProvider: DeviceCapabilitiesProvider =
        DeviceCapabilitiesProvider.getInstance(WebKitDispatchers.io)
    // Steps run in order: device capabilities, then the device id, then the persistence db. Each
    // call returns before the next one starts.
    deviceCapabilitiesProvider.initialize(context)

    DeviceIdRepository.load()
    initPersistenceDb(context)
}

/*
 * Holds the repositories and providers used for device selection and works out which readers to
 * offer. The offered readers are the site configuration's readers minus the deactivated ones,
 * passed through the overridable filterDevices.
 */
package com.mercadopago.mpos.fcu.features.device_selection.models

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceChooserOptionProvider
import com.mercadopago.mpos.fcu.repositories.DeviceRepositoryHolder
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.point.pos.reader.ReaderConfiguration
import com.mercadopago.point.pos.utils.BluetoothScannerContract

open class DeviceSelectionModel(
    readerConfigurationsRepository: DeviceRepositoryHolder,
    readersRepository: ReaderConfigRepository,
    customBluetoothAdapter: BluetoothScannerContract,
    deviceRepository: LocalRepository,
    deviceChooserOptionProvider: DeviceChooserOptionProvider,
    sessionRepository: SessionInfoSource
) {
    val readerConfigurationsRepository: DeviceRepositoryHolder = readerConfigurationsRepository
    val readersRepository: ReaderConfigRepository = readersRepository
    val customBluetoothAdapter: BluetoothScannerContract = customBluetoothAdapter
    val deviceRepository: LocalRepository = deviceRepository
    val deviceChooserOptionProvider: DeviceChooserOptionProvider = deviceChooserOptionProvider
    val sessionRepository: SessionInfoSource = sessionRepository
    /**
     * Starts false and is not changed in this class, so callers set and read it.
     */
    var hasLoadedReaders: Boolean = false


    /**
     * A missing site configuration or reader list gives an empty result. The order is kept:
     * readers A (active), B (deactivated) and C (active) give [A, C] before filterDevices runs.
     */
    fun getActiveReaders(): List<ReaderConfiguration> {
        val allReaders = readerConfigurationsRepository.deviceRepository.siteConfiguration?.readers
            ?: emptyList()
        val activeReaders = ArrayList<ReaderConfiguration>()
        for (allReader in allReaders) {
            if (!allReader.isDeactivated()) activeReaders.add(allReader)
        }
        return filterDevices(activeReaders)
    }


    /**
     * This is a hook for subclasses. The default returns a new list with the same elements, so
     * changing the result leaves the argument untouched.
     */
    open fun filterDevices(deviceTypes: ArrayList<ReaderConfiguration>): ArrayList<ReaderConfiguration> {
        return ArrayList(deviceTypes)
    }
}

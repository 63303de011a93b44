/*
 * Narrows the reader list of DeviceSelectionModel by overriding filterDevices. getActiveReaders
 * calls it on readers that are already not deactivated. All constructor arguments pass straight to
 * the parent unchanged.
 */
package com.mercadopago.mpos.fcu.features.device_selection.models

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceChooserOptionProvider
import com.mercadopago.mpos.fcu.repositories.DeviceRepositoryHolder
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.reader.ReaderConfiguration
import com.mercadopago.point.pos.utils.BluetoothScannerContract

class BbposExcludingDeviceModel(
    readerConfigurationsRepository: DeviceRepositoryHolder,
    readersRepository: ReaderConfigRepository,
    customBluetoothAdapter: BluetoothScannerContract,
    deviceRepository: LocalRepository,
    deviceChooserOptionProvider: DeviceChooserOptionProvider,
    sessionRepository: SessionInfoSource
) : DeviceSelectionModel(
    readerConfigurationsRepository,
    readersRepository,
    customBluetoothAdapter,deviceRepository,
    deviceChooserOptionProvider,sessionRepository
) {
    /**
     * Returns a new list, in input order, that leaves out BBPOS and BBPOS_CHM23 readers. For
     * example, [BBPOS, BBPOS_CHB70, BBPOS_CHM23] yields [BBPOS_CHB70]. Readers of any other poi
     * type are kept, an empty input gives an empty list, and the input list is not modified.
     */
    override fun filterDevices(deviceTypes: java.util.ArrayList<ReaderConfiguration>): java.util.ArrayList<ReaderConfiguration> {
        val bbposExcludingList = java.util.ArrayList<ReaderConfiguration>()
        for (configuration in deviceTypes) {
            if (configuration.poiType != PoiType.BBPOS_CHM23 &&
                configuration.poiType != PoiType.BBPOS
            ) {
                bbposExcludingList.add(configuration)
            }
        }
        return bbposExcludingList
    }
}

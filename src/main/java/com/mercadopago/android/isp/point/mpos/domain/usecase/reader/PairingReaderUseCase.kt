/*
 * Records a newly paired card reader and tears down the active one, working through the shared
 * PairingReaderFacade singleton. savePairedData registers the reader, stores its poi as the
 * default Bluetooth device, selects its poiType and sets the "is_device_new_connection" preference
 * to true. setLastDeviceModel hands a DeviceModel to the connected-reader service and selects its
 * type. The companion functions need no instance: destroyReader clears both ReaderManager's last
 * reader and NewlandRepository's static device, and isReaderConnected reports whether the pairing
 * use case finds Bluetooth on.
 */
package com.mercadopago.android.isp.point.mpos.domain.usecase.reader

import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderManager
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.NewlandRepository
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.NewlandReaderUseCases
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl

class PairingReaderUseCase(
    val deviceRepository: LocalRepository
) {
    /**
     * The preference write casts deviceRepository to DeviceRepositoryImpl and its data source to
     * PreferencesDataSourceImpl; any other implementation throws ClassCastException after the
     * reader is already saved.
     */
    suspend fun savePairedData(connectedReaderModel: ConnectedReaderModel) {
        val facade = PairingReaderFacade.getInstance()
        facade.addPairedReader(connectedReaderModel)
        deviceRepository.setDefaultBtDevice(connectedReaderModel.poi)
        PairingReaderFacade.getInstance().poiTypeUseCase.setSelectedReader(connectedReaderModel.poiType)
        ((deviceRepository as DeviceRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
            .setBoolean("is_device_new_connection", true)
    }

    suspend fun setLastDeviceModel(deviceModel: DeviceModel) {
        val facade = PairingReaderFacade.getInstance()
        facade.connectReaderUseCase.connectedReaderService.setLastDeviceModel(deviceModel)
        PairingReaderFacade.getInstance().poiTypeUseCase.setSelectedReader(deviceModel.poiType)
    }

    companion object {
        // Clears the last connected reader and releases the Newland device.
        fun destroyReader() {
            val facade = PairingReaderFacade.getInstance()
            val readerUseCase = facade.connectReaderUseCase
            ReaderManager.lastConnectedReaderModel = null
            // This cast throws ClassCastException unless the facade's connect use case is a
            // NewlandReaderUseCases, and that happens after lastConnectedReaderModel is already
            // null.
            val newlandUseCases = readerUseCase as NewlandReaderUseCases
            (newlandUseCases.pairingUseCase.repository as NewlandRepository).run {
                try {
                    NewlandRepository.device?.destroy()
                } finally {
                    NewlandRepository.device = null
                }
            }
        }

        /**
         * The result is the Bluetooth state from the facade's pairing use case, not a check of any
         * reader link.
         */
        fun isReaderConnected(): Boolean {
            val facade = PairingReaderFacade.getInstance()
            return facade.pairingUseCase.isBluetoothOn()
        }
    }
}

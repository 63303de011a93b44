/*
 * Persists the most recently found reader's DeviceModel to local storage under
 * ReaderPropertyEnum.LAST_DEVICE_MODEL.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.connectedReader.ConnectedReaderRepositoryImpl
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.ReaderPropertyEnum
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ConfigRepository

class ConnectedReaderUseCase(private val connectedReaderRepository: ConfigRepository) {

    suspend fun setLastDeviceModel(deviceModel: DeviceModel?) {
        // A null model is skipped without any write; otherwise the repository must be a
        // ConnectedReaderRepositoryImpl or the cast throws.
        deviceModel?.let {
            (connectedReaderRepository as ConnectedReaderRepositoryImpl).localDataSource.putSerializable(
                ReaderPropertyEnum.LAST_DEVICE_MODEL,
                deviceModel,
                object : SuspendableCallback<DeviceModel> {
                    // No follow-up work runs once the data is put.
                    override suspend fun onDataPut(storedData: DeviceModel) {
                    }
                }
            )
        }
    }
}

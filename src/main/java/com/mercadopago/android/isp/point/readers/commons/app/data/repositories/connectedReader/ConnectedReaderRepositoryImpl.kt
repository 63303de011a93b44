/*
 * Reads the last connected reader and the last device model from local storage, each under its own
 * ReaderPropertyEnum key, through LocalStorageImpl.getSerializable. Both methods turn the
 * StorageResponse into a nullable result, so a storage error and a value of the wrong type both
 * come back as null.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repositories.connectedReader

import com.mercadopago.android.isp.point.readers.commons.app.commons.ErrorResult2
import com.mercadopago.android.isp.point.readers.commons.app.commons.StorageResponse
import com.mercadopago.android.isp.point.readers.commons.app.commons.SuccessResult
import com.mercadopago.android.isp.point.readers.commons.app.data.database.LocalDatabase
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.LocalStorageImpl
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.ReaderPropertyEnum
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ConfigRepository

class ConnectedReaderRepositoryImpl(
    private val localDataSource: LocalDatabase) : ConfigRepository {

    suspend fun getLastConnectedReaderModel(): ConnectedReaderModel? {
        // The constructor takes any LocalDatabase, but this cast needs a LocalStorageImpl at
        // runtime, and any other implementation throws ClassCastException here. The when has no
        // else branch, so it relies on SuccessResult and ErrorResult2 being the only kinds of
        // StorageResponse.
        return when (val storeResponse: StorageResponse =
            (localDataSource as LocalStorageImpl).getSerializable(ReaderPropertyEnum.LAST_CONNECTED_READER_MODEL)) {
            is SuccessResult<*> -> {
                val data = storeResponse.data
                // Stored data that is null or of another type yields null instead of failing a
                // cast.
                if (data is ConnectedReaderModel) {
                    data
                } else {
                    null
                }
            }

            is ErrorResult2<*> -> {
                null
            }
        }
    }

    suspend fun getLastDeviceModel(): DeviceModel? {
        return when (val storeResponse: StorageResponse =
            (localDataSource as LocalStorageImpl).getSerializable(ReaderPropertyEnum.LAST_DEVICE_MODEL)) {
            is SuccessResult<*> -> {
                val data = storeResponse.data
                if (data is DeviceModel) {
                    data
                } else {
                    null
                }
            }

            is ErrorResult2<*> -> {
                null
            }
        }
    }
}

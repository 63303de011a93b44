/*
 * Reads the selected reader type from local storage and always returns a PoiType, falling back to
 * PoiType.UNKNOWN when the read fails or the stored value is not a PoiType.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repositories.selectDevice

import com.mercadopago.android.isp.point.readers.commons.app.commons.ErrorResult2
import com.mercadopago.android.isp.point.readers.commons.app.commons.SuccessResult
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.data.database.LocalDatabase
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.LocalStorageImpl
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.ReaderPropertyEnum
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.SessionRepository2

class SelectedReaderRepositoryImpl(
    private val localDataSource: LocalDatabase
) : SessionRepository2 {

    suspend fun getSelectedReader(onError: ((Exception) -> Unit)?): PoiType {
        return when (val response =
            (localDataSource as LocalStorageImpl).getSerializable(ReaderPropertyEnum.SELECTED_READER)) {
            is ErrorResult2<*> -> {
                // Only the message of the storage error is kept, and the callback gets a new
                // Exception, so the original type and stack trace are lost; a null onError skips
                // the report.
                onError?.invoke(Exception(response.error.message))
                PoiType.UNKNOWN
            }

            is SuccessResult<*> -> {
                (response.data as? PoiType) ?: PoiType.UNKNOWN
            }
        }
    }
}

/*
 * Loads the paired readers kept in local storage as a JSON string under PAIRED_READERS and decodes
 * them with Gson into ConnectedReaderModel objects. A lookup error is logged at debug level, and
 * like an absent value it yields an empty list, so callers never receive null.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repositories

import com.google.gson.Gson
import com.mercadopago.android.isp.point.readers.commons.app.commons.ErrorResult
import com.mercadopago.android.isp.point.readers.commons.app.commons.SuccessResult
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.android.isp.point.readers.commons.app.data.database.LocalDatabase
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.ReaderPropertyEnum
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ReaderRepository

class PairedReadersRepositoryImpl(
    val localDataSource: LocalDatabase,
    val gson: Gson
) : ReaderRepository {

    override suspend fun getPairedReaders(): List<ConnectedReaderModel> {
        return when (val result = localDataSource.getSerializable(ReaderPropertyEnum.PAIRED_READERS)) {
            is SuccessResult -> {
                // If the stored value is not a String, the safe cast gives null, Gson returns null
                // for it, and the elvis falls back to an empty list.
                result.data?.let {
                    // The TypeToken subclass keeps the element type, which erasure would otherwise
                    // lose, so Gson builds ConnectedReaderModel items.
                    gson.fromJson<List<ConnectedReaderModel>>(
                        it as? String,
                        SetPairedReadersTypeToken().type
                    )
                } ?: emptyList()
            }
            is ErrorResult -> {
                PosReadersLog.instance.logDebug(
                    result.error.cause,
                    result.error.message
                )
                emptyList()
            }
        }
    }
}

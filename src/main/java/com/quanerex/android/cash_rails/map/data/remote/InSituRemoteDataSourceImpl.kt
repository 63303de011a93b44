/*
 * Fetches in-situ data by posting the request through InSituApi. It returns the response only when
 * its status is exactly "success". A failed call and any other status both surface as an
 * ApiErrorException with the same message.
 */
package com.quanerex.android.cash_rails.map.data.remote

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.map.data.remote.api.InSituApi
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.InSituRequestApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.InSituResponseApiModel
import com.quanerex.android.cash_rails.map.data.source.MapDataSource

internal class InSituRemoteDataSourceImpl(private val api: InSituApi) : MapDataSource {
    override suspend fun getInSituData(inSituRequestApiModel: InSituRequestApiModel): InSituResponseApiModel {
        // The caught exception is discarded, so it is not chained as the cause of the
        // ApiErrorException.
        return runCatching { api.postInSitu(inSituRequestApiModel) }.getOrElse {
            throw ApiErrorException("IN SITU - Error to get data from InSitu endpoint")
        }.takeIf { it.status == "success" } ?: throw ApiErrorException("IN SITU - Error to get data from InSitu endpoint")
    }
}

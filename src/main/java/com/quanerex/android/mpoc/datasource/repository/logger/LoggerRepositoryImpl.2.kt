/*
 * Uploads log data through the remote logging service by passing its fields into one call, and
 * returns the Retrofit response without checking it.
 */
package com.quanerex.android.mpoc.datasource.repository.logger

import com.quanerex.android.mpoc.datasource.model.PtmLogData
import com.quanerex.android.mpoc.datasource.service.remote.LoggingService
import retrofit2.Response

class LoggerRepositoryImpl(private val service: LoggingService) : MpocLogger {

    override suspend fun sendLogToPtm(ptmLogData: PtmLogData): Response<Unit> = with(ptmLogData) {
        // The access token gets its Bearer prefix here, so the log data should hold the bare
        // token.
        service.uploadLogFiles(
            serialNumber,
            poiType,
            "Bearer $accessToken",
            file,
            startDate,
            endDate,
            checksum
        )
    }

}

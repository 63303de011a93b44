/*
 * Uploads a PtmLogData through the repository's loggerService and returns the raw Retrofit
 * response, so callers must check its status.
 */
package com.quanerex.android.mpoc.datasource.repository.logger

import com.quanerex.android.mpoc.datasource.model.PtmLogData

import retrofit2.Response

internal class SendLogToPtm(

    private val repository: LoggerRepositoryImpl,

    private val ptmLogData: PtmLogData

) {

    suspend operator fun invoke(): Response<Unit> = with(ptmLogData) {

        // Bearer is prepended to the token here; the arguments are passed by position, so their
        // order must match upload's parameters.
        repository.loggerService.upload(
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

/*
 * Declares a Retrofit multipart POST that uploads one log file with its start date, end date and
 * checksum parts. Serial number, poi type and authorization are supplied per call as headers.
 */
package com.quanerex.android.mpoc.datasource.service.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LoggingService {

    /**
     * Without a leading slash, the path below resolves relative to the base URL's path.
     */
    @Multipart
    @POST("point-ptm/logging/v1/files")
    suspend fun uploadLogFiles(
        @Header("x-serial-number") serialNumber: String,
        @Header("x-poi-type") poiType: String,
        @Header("Authorization") authorizationToken: String,
        @Part file: MultipartBody.Part,
        @Part("start_date") startDate: RequestBody,
        @Part("end_date") endDate: RequestBody,
        @Part("checksum") checksum: RequestBody
    ): Response<Unit>
}

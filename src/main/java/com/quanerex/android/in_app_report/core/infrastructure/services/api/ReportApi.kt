/*
 * Retrofit interface that posts a report as a multipart request to the reports path, with the DTO
 * in the part named data followed by the file parts.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.in_app_report.core.infrastructure.models.ReportDto
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ReportApi {
    @Authenticated(promptLogin = false)
    @Multipart
    @POST("reports")
    suspend fun postReport(
        @Part(value = "data") data: ReportDto,
        @Part() files: List<MultipartBody.Part>
    ): ReportDto?
}

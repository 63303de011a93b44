/*
 * Retrofit interface for the two report endpoints. Both are suspend calls marked @Authenticated.
 * One reads a report definition through query parameters, and the other posts a serialized answer
 * body.
 */
package com.quanerex.android.cash_rails.report.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.report.data.remote.model.getreport.GetReportApiModel
import com.quanerex.android.cash_rails.report.data.remote.model.savereport.SaveReportApiModel
import com.quanerex.android.cash_rails.report.data.remote.model.savereport.SaveReportRequestApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ReportApi {
    /**
     * Both arguments become query parameters, for example getReport?reportName=X&operation=Y
     * relative to the client's base URL.
     */
    @Authenticated
    @GET("getReport")
    suspend fun getReport(
        @Query("reportName") reportName: String,
        @Query("operation") operation: String
    ): GetReportApiModel

    /**
     * The request object is serialized as the POST body by the converter configured on the
     * Retrofit instance.
     */
    @Authenticated
    @POST("saveReport")
    suspend fun saveReport(
        @Body request: SaveReportRequestApiModel
    ): SaveReportApiModel

}

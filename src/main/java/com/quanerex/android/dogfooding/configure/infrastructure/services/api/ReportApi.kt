/*
 * Fetches the report evidence list via GET, without the authentication annotation the sibling APIs
 * use.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.api

import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.ReportList
import retrofit2.http.GET

internal interface ReportApi {

    @GET("dogcase/evidence")
    suspend fun getEvidence(): ReportList
}

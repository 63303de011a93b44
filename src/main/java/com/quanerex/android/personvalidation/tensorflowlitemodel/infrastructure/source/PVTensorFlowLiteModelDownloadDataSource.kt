/*
 * Supplies a ModelDownloadService built on first access of service and reused afterwards, on a
 * RestClient for the BASE_URL constant with a PersonValidationInterceptor added. The interceptor
 * is created along with the data source, before the service exists.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.source

import com.quanerex.android.personvalidation.shared.network.infrastructure.PersonValidationInterceptor
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.service.ModelDownloadService
import com.quanerex.android.restclient.RestClient

internal class PVTensorFlowLiteModelDownloadDataSource {

    private val networkInterceptor = PersonValidationInterceptor()

    val service: ModelDownloadService by lazy {
        val builder = RestClient.newBuilder(BASE_URL)
        builder.addInterceptor(networkInterceptor)
        builder.build(ModelDownloadService::class.java)
    }

    companion object {
        const val BASE_URL = "https://frontend.quanerex.com/"
    }
}

package com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.impl

import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.NetworkDataSource
import com.quanerex.android.restclient.RestClient
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Gets the configurations from the deeplinks configuration service.
 */
class NetworkDataSourceImpl(
    private val service: DeeplinksConfigService = RestClient.createBuilder(BASE_URL)
        .createService(DeeplinksConfigService::class.java),
) : NetworkDataSource {

    override suspend fun fetchDeeplinks(environment: String?, platformId: String?, siteId: String?): String =
        service.getConfigs(platformId, siteId, environment).use { it.string() }

    interface DeeplinksConfigService {
        @GET(CONFIG_PATH)
        suspend fun getConfigs(
            @Query("platform_id") platformId: String?,
            @Query("site_id") siteId: String?,
            @Query("environment") environment: String?,
        ): ResponseBody
    }

    private companion object {
        const val BASE_URL = "https://api.payments.example/"
        const val CONFIG_PATH = "mlwebkit/internal_deeplinks/configs"
    }
}

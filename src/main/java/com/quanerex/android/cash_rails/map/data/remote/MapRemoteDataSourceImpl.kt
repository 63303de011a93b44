/*
 * Adapts the MapApi endpoints to the MapRemoteDataSource contract by forwarding the operation and
 * any request body to the API. The search, initial-config and static-config results are returned
 * only when their status field equals "success"; otherwise an ApiErrorException is thrown.
 */
package com.quanerex.android.cash_rails.map.data.remote

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.map.data.remote.api.MapApi
import com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig.DynamicConfigResponseApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.initconfig.InitialConfigApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.BrandRequestApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.StoresResponseApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.staticconfig.StaticConfigResponseApiModel
import com.quanerex.android.cash_rails.map.data.source.MapRemoteDataSource

internal class MapRemoteDataSourceImpl(private val api: MapApi) : MapRemoteDataSource {

    override suspend fun getBrands(operation: String, brandRequestApiModel: BrandRequestApiModel): StoresResponseApiModel {
        // takeIf yields null for any status other than exactly "success" (for example "error" or
        // "Success"), so the elvis throws instead of returning a failed payload to the caller.
        return api.searchBrands(operation, brandRequestApiModel).takeIf { it.status == "success" }
            ?: throw ApiErrorException("SEARCH STORES MAP: Error to get data from search endpoint")
    }

    override suspend fun getInitialConfig(operation: String): InitialConfigApiModel {
        return api.getInitialConfig(operation).takeIf { it.status == "success" }
            ?: throw ApiErrorException("INITIAL CONFIG: Error to get data from initial config")
    }

    override suspend fun getDynamicConfig(
        operation: String,
        queryFilters: List<String>?,
    ): DynamicConfigResponseApiModel {
        // Unlike the other three calls, this returns the response as received, with no status
        // check, and passes a null queryFilters straight through.
        return api.getDynamicConfig(operation, queryFilters)
    }

    override suspend fun getStaticConfig(operation: String): StaticConfigResponseApiModel {
        return api.getStaticConfig(operation).takeIf { it.status == "success" }
            ?: throw ApiErrorException("STATIC CONFIG: Error to get data from static-config")
    }
}

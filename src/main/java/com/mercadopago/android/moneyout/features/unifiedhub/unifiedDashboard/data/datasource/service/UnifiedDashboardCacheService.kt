/*
 * Declares cached variants of the pix-keys and dashboard GETs that return a Flow of FujiResult
 * instead of suspending. All three share one feature flag and a 7-day TTL. Each lists as
 * idempotency parameters exactly the header or query names its own arguments bind, so renaming one
 * side without the other breaks that pairing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.ParameterType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardPixKeysResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface UnifiedDashboardCacheService {

    @Authenticated
    @FujiCacheable(
        featureFlag = "transfers_pix_unified_input_cache",
        ttl = FujiCacheable.TTL(duration = 7, unit = FujiCacheable.TTL.Unit.DAY),
        idempotency = [
            FujiCacheable.IdempotencyParameter(
                name = "X-Flow-Id",
                type = ParameterType.HEADER
            ),
            FujiCacheable.IdempotencyParameter(
                name = "flow",
                type = ParameterType.QUERY
            )
        ],
        sourcePolicy = FujiCacheable.SourcePolicy.ALL
    )
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative paths of the other two calls.
     */
    @GET("/transfer/dashboard/pix_keys")
    fun getPixKeys(
        @Header("X-Flow-Id") flowId: String?,
        @Query("flow") flow: String?
    ): Flow<FujiResult<ApiResponse<UnifiedDashboardPixKeysResponse>>>

    /**
     * getDashboard and watchDashboard share path, arguments and idempotency keys and differ only
     * in sourcePolicy, CACHE_ONLY here against ALL below, so choosing between them is a choice of
     * source policy alone.
     */
    @Authenticated
    @FujiCacheable(
        featureFlag = "transfers_pix_unified_input_cache",
        ttl = FujiCacheable.TTL(duration = 7, unit = FujiCacheable.TTL.Unit.DAY),
        idempotency = [
            FujiCacheable.IdempotencyParameter(
                name = "flow_id",
                type = ParameterType.QUERY
            ),
            FujiCacheable.IdempotencyParameter(
                name = "flow",
                type = ParameterType.QUERY
            )
        ],
        sourcePolicy = FujiCacheable.SourcePolicy.CACHE_ONLY
    )
    @GET("v2/transfer/dashboard")
    fun getDashboard(
        @Query("flow_id") flowId: String?,
        @Query("flow") flow: String?
    ): Flow<FujiResult<ApiResponse<UnifiedDashboardResponse>>>

    /**
     * Same request shape as getDashboard, with the ALL source policy that getPixKeys also uses.
     */
    @Authenticated
    @FujiCacheable(
        featureFlag = "transfers_pix_unified_input_cache",
        ttl = FujiCacheable.TTL(duration = 7, unit = FujiCacheable.TTL.Unit.DAY),
        idempotency = [
            FujiCacheable.IdempotencyParameter(
                name = "flow_id",
                type = ParameterType.QUERY
            ),
            FujiCacheable.IdempotencyParameter(
                name = "flow",
                type = ParameterType.QUERY
            )
        ],
        sourcePolicy = FujiCacheable.SourcePolicy.ALL
    )
    @GET("v2/transfer/dashboard")
    fun watchDashboard(
        @Query("flow_id") flowId: String?,
        @Query("flow") flow: String?
    ): Flow<FujiResult<ApiResponse<UnifiedDashboardResponse>>>

    companion object
}

/*
 * Retrofit definition of the authenticated GET "scanner" request, annotated with a 60-second
 * timeout setting. Null flow_id, from or subflow values are left out of the query. Returning
 * Response means non-2xx statuses arrive as responses rather than as exceptions.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.dto.UnifiedScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 60L)
internal interface UnifiedScannerService {

    @Authenticated
    @GET("scanner")
    suspend fun getScreen(
        @Query("flow_id") flowId: String?,
        @Query("from") from: String?,
        @Query("subflow") subflow: String?
    ): Response<UnifiedScannerScreen>

}

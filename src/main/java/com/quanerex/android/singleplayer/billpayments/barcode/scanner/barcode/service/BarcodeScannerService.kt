/*
 * Declares a Retrofit endpoint that loads the barcode scanner screen with a GET on "scanner" and
 * five optional query parameters. Retrofit leaves a parameter out of the URL when its value is
 * null. The call suspends and returns the raw Response, so callers must check the status and body
 * themselves.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
interface BarcodeScannerService {

    @Authenticated
    @GET("scanner")
    suspend fun fetchScannerScreen(
        @Query("flow_id") flowId: String?,
        @Query("from") from: String?,
        @Query("subflow") subflow: String?,
        @Query("entity_id") entityId: String?,
        @Query("product_id") productId: String?
    ): Response<BarcodeScannerScreen>
}

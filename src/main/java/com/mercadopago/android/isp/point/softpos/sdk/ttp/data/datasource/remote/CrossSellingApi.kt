/*
 * Declares the Retrofit endpoint that fetches the cross-selling carousel for a site, sending the
 * site id in the path and device and app details as query parameters.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.datasource.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto.CarouselDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CrossSellingApi {
    /**
     * Returning Response lets callers check the HTTP status and body themselves, because Retrofit
     * does not throw for non-2xx codes with this return type.
     */
    @Authenticated
    @GET("cards/wrapper/nfc/{siteId}/acquisition/cross-selling")
    suspend fun getCrossSelling(
        @Path("siteId") siteId: String,
        @Query("is_meli_installed") isMeliInstalled: Boolean,
        @Query("device_brand") deviceBrand: String,
        @Query("device_id_authentication") deviceIdAuthentication: String,
        @Query("device_id_security") deviceIdSecurity: String
    ): Response<CarouselDTO>?
}

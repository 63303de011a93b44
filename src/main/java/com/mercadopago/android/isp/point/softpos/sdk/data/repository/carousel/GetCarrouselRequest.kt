/*
 * Wraps a single carousel fetch: the site and device values are fixed when the request is built,
 * and each invocation forwards them to the remote data source.
 */
package com.mercadopago.android.isp.point.softpos.sdk.data.repository.carousel

import com.mercadopago.android.isp.point.softpos.sdk.data.datasource.remote.CarouselRemoteDataSource
import com.mercadopago.android.isp.point.softpos.sdk.domain.dto.CarouselDTO
import retrofit2.Response

internal class GetCarrouselRequest(
    private val remoteDataSource: CarouselRemoteDataSource,
    private val siteId: String,
    private val isMeliAppInstalled: Boolean,
    private val deviceBrand: String,
    private val deviceIdAuthentication: String,
    private val deviceIdSecurity : String,
) {

    /**
     * Returns the Response unchanged and suspends until the fetch completes, leaving status and
     * body checks to the caller; the two device-id strings are passed positionally, so swapping
     * them would still compile.
     */
    suspend operator fun invoke() : Response<CarouselDTO> {
        return remoteDataSource.fetchCarousel(
            siteId,
            isMeliAppInstalled,
            deviceBrand,
            deviceIdAuthentication,
            deviceIdSecurity
        )
    }

}

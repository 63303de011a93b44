/*
 * Fetches the device cross-selling carousel by passing site, device brand, device identifiers and
 * the app-installed flag to the remote API. The call runs inside the network helper's apiCall
 * wrapper, whose result is what this suspend function returns.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel

import android.content.Context
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.datasource.remote.CrossSellingApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class CarouselDeviceRepositoryImpl(
    val context: Context,
    private val networkHelper: NetworkHelper,
    private val carrouselDevicesService: CrossSellingApi
) : CarouselRepository {

    override suspend fun getCarrousel(
        siteId: String,
        deviceBrand: String,
        deviceIdAuthentication: String,
        isMeliAppInstalled: Boolean,
        deviceIdSecurity: String
    ) = networkHelper.apiCall {
        // The API takes isMeliAppInstalled second, not in this function's parameter order, so keep
        // the arguments positioned as shown.
        carrouselDevicesService.getCrossSelling(
            siteId,
            isMeliAppInstalled,
            deviceBrand,
            deviceIdAuthentication,
            deviceIdSecurity
        )
    }
}

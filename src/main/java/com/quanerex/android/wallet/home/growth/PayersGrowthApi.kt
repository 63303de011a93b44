package com.quanerex.android.wallet.home.growth

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.modal.model.MerchengineModalResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Here has_nfc is a query parameter, while CommunicationsApi sends it as a header. Retrofit leaves
 * a header out when its value is null.
 */
internal interface PayersGrowthApi {

    /**
     * Sends out a request to get if there's any modal
     *
     * @param clientNfc Whether the client is able to read NFC
     * @param pageId Which page is requesting the modal
     * @param visibleTabBarItems A string containing a comma separated list of the visible tab bar items
     */
    @Authenticated
    @GET("real_estate/modal_v2")
    suspend fun fetchPayersModal(
        @Query("has_nfc") clientNfc: Boolean,
        @Header("X-Page-Id") pageId: String?,
        @Header("X-Tabbar-Items") visibleTabBarItems: String?
    ): MerchengineModalResponse?
}

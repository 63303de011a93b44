package com.quanerex.android.wallet.home.growth

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.modal.model.MerchengineModalResponse
import com.quanerex.android.wallet.home.growth.model.EventModal
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * fetchHomeModal returns a Retrofit Response, which does not throw on an HTTP error status;
 * callers must check it. Its headers are non-null.
 */
interface CommunicationsApi {

    /**
     * Sends out a request to get if there's any modal
     *
     * @param clientNfc Whether the client is able to read NFC
     * @param pageId Which page is requesting the modal
     * @param visibleTabBarItems All the items shown on the Tabbar in the client
     */
    @Authenticated
    @GET("home/communications/modal")
    suspend fun fetchHomeModal(
        @Header(HAS_NFC) clientNfc: Boolean,
        @Header(X_PAGE_ID) pageId: String,
        @Header(X_TABBAR_ITEMS) visibleTabBarItems: String
    ): Response<MerchengineModalResponse>

    /**
     * Response<Unit> gives the status without parsing a body.
     */
    @Authenticated
    @POST("home/communications/event")
    suspend fun postHomeEvent(@Body event: EventModal): Response<Unit>

    companion object {
        private const val HAS_NFC = "has_nfc"
        private const val X_PAGE_ID = "X-Page-Id"
        // Spelled "items" while PayersGrowthApi sends "Items"; HTTP header names are
        // case-insensitive.
        private const val X_TABBAR_ITEMS = "X-Tabbar-items"
    }
}

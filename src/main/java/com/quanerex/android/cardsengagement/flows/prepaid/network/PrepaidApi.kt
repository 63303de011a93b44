/*
 * Declares the Retrofit endpoints for the prepaid card wrapper pages. Each endpoint fills a site
 * id path segment and is marked @Authenticated. Most are suspend functions that return the parsed
 * DTO directly and throw on a failed response. postChangePin and reportReissue instead return a
 * Call that the caller must execute or enqueue. The whole interface is marked deprecated.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.CongratsChangePinDTO
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.FreezeCard
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.FreezeStatus
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PinDTO
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PinScreenDTO
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidDetailDTO
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.RedirectUrl
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.ReissueCardDTO
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

@Deprecated("This interface is deprecated and will be removed in future versions")
interface PrepaidApi {

    /**
     * Retrofit leaves out the from header when its value is null.
     */
    @Authenticated
    @GET("cards/wrapper/prepaid/{siteId}/pages/detail")
    suspend fun getPrepaidDetail(@Path("siteId") siteId: String, @Header("from") from: String?): PrepaidDetailDTO

    /**
     * The nullable return type lets an empty response body come back as null instead of failing.
     */
    @Authenticated
    @Headers("Content-Type: application/json")
    @POST("cards/wrapper/prepaid/{siteId}/pages/reissue/init_point")
    suspend fun initReissue(@Path("siteId") siteId: String): ReissueCardDTO?

    @Authenticated
    @GET("cards/wrapper/prepaid/{siteId}/pages/change-pin/v2")
    suspend fun getChangePinScreen(@Path("siteId") siteId: String): PinScreenDTO

    /**
     * This call is not suspend: the returned Call sends nothing until executed or enqueued, and
     * each Call can run only once.
     */
    @Authenticated
    @Headers("Content-Type: application/json")
    @POST("cards/wrapper/prepaid/{siteId}/pages/change-pin/v2")
    fun postChangePin(@Path("siteId") siteId: String, @retrofit2.http.Body body: PinDTO): Call<RedirectUrl>

    @Authenticated
    @GET("cards/wrapper/prepaid/{siteId}/pages/change-pin/congrats")
    suspend fun getChangePinCongrats(@Path("siteId") siteId: String): CongratsChangePinDTO

    @Authenticated
    @Headers("Content-Type: application/json")
    @POST("cards/wrapper/prepaid/{siteId}/pages/reissue/report")
    fun reportReissue(@Path("siteId") siteId: String): Call<RedirectUrl>

    /**
     * Posts the FreezeCard body and suspends until the FreezeStatus reply is parsed.
     */
    @Authenticated
    @Headers("Content-Type: application/json")
    @POST("cards/wrapper/prepaid/{siteId}/pages/detail/freeze")
    suspend fun updateFreezeStatus(@Path("siteId") siteId: String, @retrofit2.http.Body body: FreezeCard) : FreezeStatus
}

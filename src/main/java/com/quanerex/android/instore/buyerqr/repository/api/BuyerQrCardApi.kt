/*
 * Declares one authenticated Retrofit DELETE call on the buyer QR card/esc path, run from a
 * coroutine.
 */
package com.quanerex.android.instore.buyerqr.repository.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.DELETE
import retrofit2.http.Query

interface BuyerQrCardApi {

    /**
     * All card ids travel in the single card_ids string, and Retrofit omits device_token_id when
     * it is null.
     */
    @Authenticated
    @DELETE("/v1/instore/buyerqr/card/esc")
    suspend fun escapeCards(@Query("card_ids") cardIds: String,
                            @Query("device_token_id") deviceTokenId: String?): RestClientResult<Boolean>?
}

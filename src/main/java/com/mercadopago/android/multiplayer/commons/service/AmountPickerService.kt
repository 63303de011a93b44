/*
 * Declares the Retrofit endpoints behind amount_picker. Both methods call the same GET path and
 * differ in the name of the flow header and in the extra user_ambiguous query flag.
 */
package com.mercadopago.android.multiplayer.commons.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.AmountPicker
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AmountPickerService {
    @Authenticated
    @GET(value = "amount_picker")
    suspend fun fetchAmountPicker(
        @Header(value = "X-FMovements-App-Flow") appFlowU: String,
        @Query(value = "authorized_payment") isAuthorizedPayment: Boolean,
        @Query(value = "amount") amount: Double?,
        @Query(value = "collector_id") collectorId: String?
    ): Response<AmountPicker>

    /**
     * Unlike the first method, this one accepts a null flow header, which Retrofit then leaves
     * out. The user_ambiguous flag is non-null, so it is always sent.
     */
    @Authenticated
    @GET(value = "amount_picker")
    suspend fun fetchAmbiguousAmountPicker(
        @Header(value = "X-Mplayer-App-Flow") appFlow: String?,
        @Query(value = "user_ambiguous") isAmbiguous: Boolean,
        @Query(value = "authorized_payment") isAuthorizedPayment: Boolean,
        @Query(value = "amount") amount: Double?,
        @Query(value = "collector_id") collectorId: String?
    ): Response<AmountPicker>
}

/*
 * Retrofit declarations for the crypto backend: user and contact checks, the amount picker, recent
 * contacts, exchange rates and payment creation. Every call is a suspend function marked
 * @Authenticated. All but getRecentContacts return a Response wrapper, so callers check the HTTP
 * status themselves. Query parameters passed as null are left out of the request URL.
 */
package com.mercadopago.android.multiplayer.crypto.network

import com.google.gson.JsonElement
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.annotation.ReauthMarker
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.dto.exchangerate.ExchangeRateResponse
import com.mercadopago.android.multiplayer.crypto.dto.payment.PaymentResponse
import com.mercadopago.android.multiplayer.crypto.dto.payment.body.PaymentData
import com.mercadopago.android.multiplayer.crypto.dto.recent.RecentContactsResponse
import com.mercadopago.android.multiplayer.crypto.dto.usercheck.UserCheckResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Turns off the function-count lint rule for this interface.
 */
@Suppress("TooManyFunctions")
interface CryptoApi {

    @Authenticated
    @GET("user/check")
    suspend fun checkUser(
        @Query("flow_id") flowId: String?,
        @Query("currency_id") currencyId: String?,
        @Query("ftu") ftu: Boolean
    ): Response<UserCheckResponse>

    /**
     * The body comes back as raw JsonElement, so the caller must parse it.
     */
    @Authenticated
    @GET("contact/check")
    suspend fun checkContact(
        @Query("flow_id") flowId: String?,
        @Query("currency_id") currencyId: String?,
        @Query("search_type") searchType: String?,
        @Query("search_input") searchInput: String?
    ): Response<JsonElement>

    /**
     * isAmbiguous is non-null, so it is always sent as "true" or "false".
     */
    @Authenticated
    @GET("amount_picker")
    suspend fun getAmountPicker(
        @Query("user_ambiguous") isAmbiguous: Boolean,
        @Query("currency_id") currencyId: String?,
        @Query("flow_id") flowId: String?,
        @Query("collector_user_id") collectorId: String?
    ): Response<AmountPickerResponse>

    /**
     * With no Response wrapper, Retrofit throws HttpException on a non-2xx status instead of
     * returning the error.
     */
    @Authenticated
    @GET("user/recent_contacts")
    suspend fun getRecentContacts(
        @Query("flow_id") flowId: String?
    ): RecentContactsResponse

    /**
     * amountToExchange is written with its string form: 12.5 becomes amount_to_exchange=12.5, and
     * null leaves the parameter out.
     */
    @Authenticated
    @GET("exchange_rate")
    suspend fun getExchangeRate(
        @Query("local_reference_currency_id") localReferenceCurrencyId: String?,
        @Query("currency_id") currencyId: String?,
        @Query("amount_to_exchange") amountToExchange: Double?,
        @Query("collector_user_id") collectorId: String?
    ): Response<ExchangeRateResponse>

    @Authenticated
    @ReauthMarker
    @POST("payment")
    suspend fun createPayment(
        @Header("X-Tracking-Id") screenId: String,
        @Header("X-Product-Id") productId: String,
        @Header("X-Meli-Session-Id") sessionId: String?,
        @Header("X-Idempotency-Key") idemPotency: String,
        @Header("X-ReAuthToken") reAuthToken: String,
        @Query("currency_id") currencyId: String?,
        @Query("flow_id") flowId: String?,
        @Body payment: PaymentData
    ): Response<PaymentResponse>
}

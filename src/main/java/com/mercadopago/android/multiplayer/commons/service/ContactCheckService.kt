/*
 * Declares the Retrofit endpoints for checking the current user and for looking up a contact.
 * Every contact lookup uses the GET contact/check path with the same flow, origin and Journey-Id
 * headers, and the lookups differ only in which query parameters identify the contact. Retrofit
 * drops any null query or header value, so a caller can pass null to leave a parameter out.
 */
package com.mercadopago.android.multiplayer.commons.service

import com.google.gson.JsonElement
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.commons.model.UserCheck
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ContactCheckService {

    @Authenticated
    @GET("user/check")
    suspend fun checkUser(
        @Header("X-Mplayer-App-Flow") flowId: String?,
        @Header("X-Mplayer-App-Origin") origin: String?
    ): Response<UserCheck>

    /**
     * The map's entries become query parameters exactly as given. This lets the caller choose the
     * key at runtime, as checkContactByInput in the repository does with the phoneEdit value.
     */
    @Authenticated
    @GET("contact/check")
    suspend fun checkContactByFields(
        @QueryMap map: Map<String, String>?,
        @Query("amount") amount: String?,
        @Header("X-Mplayer-App-Flow") flow: String?,
        @Header("X-Mplayer-App-Origin") origin: String?,
        @Header("Journey-Id") journeyId: String?
    ): Response<JsonElement>

    @Authenticated
    @GET("contact/check")
    suspend fun checkContactByEmailFlow(
        @Query("email") email: String?,
        @Header("X-Mplayer-App-Flow") flow: String?,
        @Header("X-Mplayer-App-Origin") origin: String?,
        @Header("Journey-Id") journeyId: String?
    ): Response<JsonElement>

    @Authenticated
    @GET("contact/check")
    suspend fun checkContactByPhone(
        @Query("phone_number") phoneNumber: String?,
        @Header("X-Mplayer-App-Flow") flow: String?,
        @Header("X-Mplayer-App-Origin") origin: String?,
        @Header("Journey-Id") journeyId: String?
    ): Response<JsonElement>

    @Authenticated
    @GET("contact/check")
    suspend fun checkContactByUserIdAmount(
        @Query("user_id") userId: String?,
        @Query("amount") amount: String?,
        @Header("X-Mplayer-App-Flow") flow: String?,
        @Header("X-Mplayer-App-Origin") origin: String?,
        @Header("Journey-Id") journeyId: String?
    ): Response<JsonElement>

    /**
     * Sends phone_number and phone_edit as two separate parameters. By contrast,
     * checkContactByFields can send the number under a key named by the edit value.
     */
    @Authenticated
    @GET("contact/check")
    suspend fun checkContactByPhoneAndEdit(
        @Query("phone_number") phoneNumber: String?,
        @Query("phone_edit") phoneEdit: String?,
        @Header("X-Mplayer-App-Flow") flow: String?,
        @Header("X-Mplayer-App-Origin") origin: String?,
        @Header("Journey-Id") journeyId: String?
    ): Response<JsonElement>
}

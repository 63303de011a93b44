/*
 * Declares the Retrofit endpoints that send an AssociatedCardBody to save or associate a card.
 * Each path comes in an authenticated form and in a form that sends a public_key query instead.
 * The legacy and v1 paths return AssociatedCardLegacy. The v2 associate path returns
 * AssociatedCardDM and also takes an optional checkout_session_id. Endpoints with an x-scope
 * header expect the caller to supply its value, which resolveScope in the companion can compute.
 * Every call shares the save_card call identifier and the custom response format.
 */
package com.quanerex.android.cardform.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardform.data.model.body.AssociatedCardBody
import com.quanerex.android.cardform.data.model.response.AssociatedCardDM
import com.quanerex.android.cardform.data.model.response.AssociatedCardLegacy
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface CardAssociationApi {

    companion object {
        /**
         * Reads the remote flag with false as its default, so when the flag is absent or off the
         * scope falls back to "production". The value "production-card-registration" is returned
         * only when the flag is enabled.
         */
        fun resolveScope(): String {
            // The card-registration scope is enabled through a remote feature flag.
            return if (FeatureFlagChecker.isFeatureEnabled(
                    "ccap_card_form_associate_new_scope",
                    false
                )
            ) {
                "production-card-registration"
            } else {
                "production"
            }
        }
    }

    @Authenticated
    @ApiCallIdentifier("save_card")
    @Format(format = ResponseFormat.CUSTOM)
    @POST("/production/px_mobile/v1/card")
    suspend fun saveCardLegacyAuthenticated(
        @Header("x-product-id") productId: String,
        @Body associatedCardBody: AssociatedCardBody
    ): Response<AssociatedCardLegacy>

    @Authenticated
    @ApiCallIdentifier("save_card")
    @Format(format = ResponseFormat.CUSTOM)
    @POST("/ccap/cards/v1/associate/card")
    suspend fun associateCardV1Authenticated(
        @Header("x-product-id") productId: String,
        @Header("x-scope") scope: String,
        @Body associatedCardBody: AssociatedCardBody
    ): Response<AssociatedCardLegacy>

    @ApiCallIdentifier("save_card")
    @Format(format = ResponseFormat.CUSTOM)
    @POST("/production/px_mobile/v1/card")
    suspend fun saveCardLegacy(
        @Query("public_key") publicKey: String,
        @Header("x-product-id") productId: String,
        @Body associatedCardBody: AssociatedCardBody
    ): Response<AssociatedCardLegacy>

    @ApiCallIdentifier("save_card")
    @Format(format = ResponseFormat.CUSTOM)
    @POST("/ccap/cards/v1/associate/card")
    suspend fun saveCardWithScope(
        @Query("public_key") publicKey: String,
        @Header("x-product-id") productId: String,
        @Header("x-scope") scope: String,
        @Body associatedCardBody: AssociatedCardBody
    ): Response<AssociatedCardLegacy>

    @Authenticated
    @ApiCallIdentifier("save_card")
    @Format(format = ResponseFormat.CUSTOM)
    @POST("/ccap/cards/v2/associate/card")
    suspend fun associateCardAuthenticated(
        @Header("x-product-id") productId: String,
        @Header("x-scope") scope: String,
        @Body associatedCardBody: AssociatedCardBody,
        @Query("checkout_session_id") checkoutSessionId: String?
    ): Response<AssociatedCardDM>

    /**
     * This is the public-key counterpart of associateCardAuthenticated, with the same path,
     * headers, body and optional checkout_session_id.
     */
    @ApiCallIdentifier("save_card")
    @Format(format = ResponseFormat.CUSTOM)
    @POST("/ccap/cards/v2/associate/card")
    suspend fun associateCardV2(
        @Query("public_key") publicKey: String,
        @Header("x-product-id") productId: String,
        @Header("x-scope") scope: String,
        @Body associatedCardBody: AssociatedCardBody,
        @Query("checkout_session_id") checkoutSessionId: String?
    ): Response<AssociatedCardDM>
}

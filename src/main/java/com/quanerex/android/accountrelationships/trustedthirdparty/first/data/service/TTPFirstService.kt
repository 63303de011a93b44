/*
 * Declares the Retrofit HTTP contract for adding a trusted third party: one GET looks up related
 * accounts for a phone under a validation id, and two PUTs call the same add endpoint and differ
 * only in body type. Retrofit implements this interface at runtime, and TTPFirstNetworkAdapter
 * builds and caches the instance.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.service

import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetRelatedAccountsByContactResponse
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdBody
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdByUserIDBody
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TTPFirstService {

    /**
     * Because encoded = true, validationId and phone go into the URL exactly as given, so callers
     * must pass them already percent-encoded.
     */
    @GET("/trusted_third_party_auth/{validation_id}/related_accounts")
    @Authenticated
    suspend fun getRelatedAccounts(
        @Path("validation_id", encoded = true) validationId: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Query("phone", encoded = true) phone: String
    ): ARGetRelatedAccountsByContactResponse

    /**
     * Shares its path with addTrustedThird. Retrofit leaves out the attestation header when the
     * token is null, but inferredFrom is required.
     */
    @PUT("/trusted_third_party_auth/{validation_id}/add_trusted_third")
    @Authenticated
    suspend fun addTrustedThirdByUserId(
        @Path(value = "validation_id", encoded = true) validationId: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Header("x-ttp-inferred-from") inferredFrom: String,
        @Body body: TTPFAddTrustedThirdByUserIDBody
    ): TTPFAddTrustedThirdResponse

    @PUT("/trusted_third_party_auth/{validation_id}/add_trusted_third")
    @Authenticated
    suspend fun addTrustedThird(
        @Path(value = "validation_id", encoded = true) validationId: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Header("x-ttp-inferred-from") inferredFrom: String,
        @Body body: TTPFAddTrustedThirdBody
    ): TTPFAddTrustedThirdResponse
}

/*
 * Declares the Retrofit endpoints for a minor's under-age validation: two GETs that look up a
 * responsible user or related accounts by phone, and two PUTs that add a responsible either by
 * phone or by user ID. All four are suspend functions keyed by the validation ID in the path, so
 * callers must invoke them from a coroutine. Both PUTs send the same inference and trace headers
 * and differ only in their body type.
 */
package com.quanerex.android.accountrelationships.underage.minor.data.service

import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetRelatedAccountsByContactResponse
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetUserByContactResponse
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsibleBody
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsibleByUserIDBody
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsibleResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UAMinorService {

    /**
     * Because encoded = true, the ID and phone are placed into the URL as given, so callers must
     * supply values that are already URL-safe.
     */
    @GET("/under_age_validation/{under_age_validation_id}/responsible")
    suspend fun getUserByContact(
        @Path(value = "under_age_validation_id", encoded = true) underAgeValidationId: String,
        @Query(value = "phone", encoded = true) phone: String
    ): ARGetUserByContactResponse

    @GET("/under_age_validation/{under_age_validation_id}/related/responsible/accounts")
    suspend fun getRelatedAccountsByContact(
        @Path(value = "under_age_validation_id", encoded = true) underAgeValidationId: String,
        @Query(value = "phone", encoded = true) phone: String
    ): ARGetRelatedAccountsByContactResponse

    /**
     * This shares its URL with addResponsibleByUserId, so the body class alone decides whether the
     * server receives a phone or a user ID.
     */
    @PUT("/under_age_validation/{under_age_validation_id}/responsible")
    suspend fun addResponsible(
        @Path(value = "under_age_validation_id", encoded = true) underAgeValidationId: String,
        @Header("x-ua-inferred-from") inferredFrom: String,
        @Header("x-rec-trace-site") siteId: String,
        @Header("x-rec-trace-client-type") clientType: String,
        @Header("x-rec-trace-os") os: String,
        @Header("x-rec-trace-platform") platform: String,
        @Body body: UAMinorAddResponsibleBody
    ): UAMinorAddResponsibleResponse

    @PUT("/under_age_validation/{under_age_validation_id}/responsible")
    suspend fun addResponsibleByUserId(
        @Path(value = "under_age_validation_id", encoded = true) underAgeValidationId: String,
        @Header("x-ua-inferred-from") inferredFrom: String,
        @Header("x-rec-trace-site") siteId: String,
        @Header("x-rec-trace-client-type") clientType: String,
        @Header("x-rec-trace-os") os: String,
        @Header("x-rec-trace-platform") platform: String,
        @Body body: UAMinorAddResponsibleByUserIDBody
    ): UAMinorAddResponsibleResponse
}

package com.quanerex.android.accountrelationships.underage.minor.data.service

import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetRelatedAccountsByContactResponse
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetUserByContactResponse
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsibleBody
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsibleByUserIDBody
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsibleResponse

import retrofit2.http.a
import retrofit2.http.f
import retrofit2.http.i
import retrofit2.http.p
import retrofit2.http.s
import retrofit2.http.t

interface UAMinorService {

    /**
     * The path placeholder must match the name in the first parameter's annotation. Keep them
     * identical on every method here.
     */
    @f("/under_age_validation/{under_age_validation_id}/responsible")
    suspend fun getUserByContact(
        @s(value = "under_age_validation_id", encoded = true) underAgeValidationId: String,
        @t(value = "phone", encoded = true) phone: String
    ): ARGetUserByContactResponse

    /**
     * Takes the same validation id and phone as getUserByContact, but returns related accounts
     * instead of a single user.
     */
    @f("/under_age_validation/{under_age_validation_id}/related/responsible/accounts")
    suspend fun getRelatedAccountsByContact(
        @s(value = "under_age_validation_id", encoded = true) underAgeValidationId: String,
        @t(value = "phone", encoded = true) phone: String
    ): ARGetRelatedAccountsByContactResponse

    /**
     * addResponsible and addResponsibleByUserId share this path and the same five headers. Only
     * the body differs: phone here, responsible user id below. No header has a default, so callers
     * must provide every value.
     */
    @p("/under_age_validation/{under_age_validation_id}/responsible")
    suspend fun addResponsible(
        @s(value = "under_age_validation_id", encoded = true) underAgeValidationId: String,
        @i("x-ua-inferred-from") inferredFrom: String,
        @i("x-rec-trace-site") siteId: String,
        @i("x-rec-trace-client-type") clientType: String,
        @i("x-rec-trace-os") os: String,
        @i("x-rec-trace-platform") platform: String,
        @a body: UAMinorAddResponsibleBody
    ): UAMinorAddResponsibleResponse

    @p("/under_age_validation/{under_age_validation_id}/responsible")
    suspend fun addResponsibleByUserId(
        @s(value = "under_age_validation_id", encoded = true) underAgeValidationId: String,
        @i("x-ua-inferred-from") inferredFrom: String,
        @i("x-rec-trace-site") siteId: String,
        @i("x-rec-trace-client-type") clientType: String,
        @i("x-rec-trace-os") os: String,
        @i("x-rec-trace-platform") platform: String,
        @a body: UAMinorAddResponsibleByUserIDBody
    ): UAMinorAddResponsibleResponse
}

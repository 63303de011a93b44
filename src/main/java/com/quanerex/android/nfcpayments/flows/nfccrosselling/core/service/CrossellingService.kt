package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.CrossellingDTO

import retrofit2.http.f
import retrofit2.http.t

interface CrossellingService {

    /**
     * The annotation strings are the names sent in the request, so renaming the Kotlin parameters
     * leaves the request unchanged.
     */
    @Authenticated
    @f("acquisition/cross-selling")
    suspend fun fetchCrossellingScreen(
        @t("is_meli_installed")
        isMeliInstalled: Boolean,
        @t("device_brand")
        deviceBrand: String,
        @t("device_id_authentication")
        deviceIdAuthentication: String,
        @t("device_id_security")
        deviceIdSecurity: String,
    ): CrossellingDTO
}

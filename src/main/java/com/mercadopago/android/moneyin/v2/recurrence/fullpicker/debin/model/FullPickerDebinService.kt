package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.GET
import retrofit2.http.Query

interface FullPickerDebinService {

    /**
     * Retrofit omits null query values from the URL; the relative path resolves against the base
     * URL.
     */
    @GET("full_picker")
    @Authenticated
    suspend fun getFullPickerConfigs(
        @Query("account_id") accountId: String?,
        @Query("external_account_id") externalAccountId: String?
    ): FullPickerDebinResponse?
}

package com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import retrofit2.http.GET
import retrofit2.http.Query

@Generated
interface RecurrenceFrequenciesDebinService {
    @GET("frequencies")
    @Authenticated
    suspend fun getFrequencies(
        @Query("account_id") accountId: String?,
        @Query("external_account_id") externalAccountId: String?
    ): RecurrenceFrequenciesDebinResponse
}

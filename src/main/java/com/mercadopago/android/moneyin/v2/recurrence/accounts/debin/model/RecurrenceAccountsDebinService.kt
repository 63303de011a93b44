package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import retrofit2.http.GET

@Generated
internal interface RecurrenceAccountsDebinService {
    @Authenticated
    @GET("recurrence/bank_accounts")
    suspend fun fetchAccounts(): RecurrenceAccountsDebinResponse?
}

/*
 * POSTs a BankingComponentDismissBody to home/communications/event, the same path used by the
 * tooltip and tab-seen calls.
 */
package com.quanerex.android.mp.banking.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.Body
import retrofit2.http.POST

internal interface BankingComponentDismissApi {
    @Authenticated
    @POST("home/communications/event")
    suspend fun sendBankingComponentDismiss(@Body body: BankingComponentDismissBody)
}

package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import retrofit2.http.GET
import retrofit2.http.Query

@Generated
interface RecurrenceOnboardingDebinService {

    /**
     * Get onboarding for the flow
     * @param accountId account id query parameter
     * @param externalAccountId external account id query parameter
     * @return the onboarding response
     */
    @Authenticated
    @GET("onboarding")
    suspend fun fetchOnboarding(
        @Query("account_id") accountId: String?,
        @Query("external_account_id") externalAccountId: String?,
    ): RecurrenceOnboardingDebinResponse?
}

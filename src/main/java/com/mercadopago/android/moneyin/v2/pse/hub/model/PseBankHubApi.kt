package com.mercadopago.android.moneyin.v2.pse.hub.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.f
import retrofit2.http.t

/**
 * PseBankHubProvider creates a fresh implementation on every fetchHub call.
 */
internal interface PseBankHubApi {
    @Authenticated
    @f("hub")
    suspend fun fetchHub(@t("amount") amount: Double): PseResponse<PseBankHubResponse>
}

package com.mercadopago.android.moneyin.v2.pse.searchbank.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.f
import retrofit2.http.t

internal interface PseBankService {
    @Authenticated
    @f("banks")
    suspend fun fetchBanks(@t("amount") amount: Double): PseResponse<PseSearchBankResponse>
}

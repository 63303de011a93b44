package com.quanerex.android.nfcpayments.flows.paymentCongrats.domain

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.f
import retrofit2.http.t

interface PaymentCongratsService {

    @Authenticated
    @f("congrats")
    suspend fun fetchCongrats(
        @t("type") congratsType: String,
    ): PaymentGenericCongratsDTO
}

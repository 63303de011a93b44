package com.mercadopago.android.moneyin.v2.pse.processing.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.f
import retrofit2.http.t

interface PseProcessingService {
    /**
     * attempt comes from the shared counter in PseProcessingApi, starting at 0 after a reset.
     */
    @Authenticated
    @f("check_status")
    suspend fun checkStatus(
        @t("payment_id") paymentId: String,
        @t("attempt") attempt: Int
    ): PseResponse<PseProcessingResponse>
}

package com.mercadopago.android.moneyin.v2.checkout.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
internal interface PaymentApi {

    @Authenticated
    @retrofit2.http.POST("fund_account")
    suspend fun fundAccount(@retrofit2.http.Body paymentRequest: PaymentRequest): PaymentApiResponse
}

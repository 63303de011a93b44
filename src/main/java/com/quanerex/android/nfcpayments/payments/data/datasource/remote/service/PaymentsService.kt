/*
 * Retrofit interface with one authenticated suspend GET to the relative path "payments", returning
 * a nullable PaymentDTO.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.payments.data.model.response.PaymentDTO

import retrofit2.http.GET

internal interface PaymentsService {

    @GET("payments")
    @Authenticated
    suspend fun getPayment() : PaymentDTO?
}

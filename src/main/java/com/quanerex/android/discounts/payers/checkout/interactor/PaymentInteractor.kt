/*
 * Keeps a private PaymentService reference and declares no other members.
 */
package com.quanerex.android.discounts.payers.checkout.interactor

import com.quanerex.android.discounts.payers.checkout.interactor.service.PaymentService

class PaymentInteractor(private val paymentApi: PaymentService)

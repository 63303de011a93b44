/*
 * Declares a use case built on a PaymentPresentationMarker repository, with no members.
 */
package com.mercadopago.selling.payment.presentation.domain.usecases

import com.mercadopago.selling.data.system.paymentpresentation.PaymentPresentationMarker

class PaymentPresentationUseCase(private val repository: PaymentPresentationMarker)

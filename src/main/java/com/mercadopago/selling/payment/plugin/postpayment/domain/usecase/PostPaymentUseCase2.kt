/*
 * Internal class taking a PostPaymentPlugin constructor argument without storing it or declaring
 * members.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin

internal class PostPaymentUseCase2(
    repository: PostPaymentPlugin)

/*
 * Declares the payment seller init use case, constructed with a LimitRepo and a StatusRepo.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo

class PaymentSellerInitUseCase(paymentRepository: LimitRepo, sellerRepository: StatusRepo)

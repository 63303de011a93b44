/*
 * Exposes a LimitRepo as paymentRepository, which the initializer casts to PaymentRepositoryImpl.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo

class SetInstallmentsUseCase(val paymentRepository: LimitRepo) {
}

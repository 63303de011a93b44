/*
 * Only exposes a LimitRepo as paymentRepository; it defines no methods.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo

class GetPaymentConfigUseCase(val paymentRepository: LimitRepo) {
}

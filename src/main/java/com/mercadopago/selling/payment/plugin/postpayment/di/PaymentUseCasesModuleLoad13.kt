/*
 * Provides a lambda that wraps the located OfflineDeclineModel in an OfflineDeclineUseCase, the
 * type Load10 resolves as its first argument.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.OfflineDeclineUseCase

internal val PaymentUseCasesModuleLoad13 = {
    OfflineDeclineUseCase(ServiceLocator.instance.get(OfflineDeclineModel::class.java))
}

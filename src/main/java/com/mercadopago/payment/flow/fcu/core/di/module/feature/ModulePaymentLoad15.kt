/*
 * Assembles the aggregate PaymentUseCase from eleven payment use cases, each pulled by type from
 * the DiContainer service locator, and each of those types has a factory among the other objects
 * in this package.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.ConfirmPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentHistoryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentMethodUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentResultUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentStatusUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.ProcessPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.ResumePaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.RetryPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SavePaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.StartPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SyncPaymentUseCase

internal object ModulePaymentLoad15 : (DiScope) -> PaymentUseCase {
    /**
     * If any resolve call throws, the exception leaves invoke uncaught and no PaymentUseCase is
     * built, unlike the optional lookup in ModulePaymentLoad5.
     */
    override fun invoke(it: DiScope): PaymentUseCase =
        with(DiContainer.serviceLocator) {
            // Arguments are passed by position and resolved top to bottom before the constructor
            // runs, so adding or reordering a dependency here has to follow the parameter order of
            // PaymentUseCase.
            PaymentUseCase(
                resolve<GetPaymentStatusUseCase>(),
                resolve<GetPaymentResultUseCase>(),
                resolve<ProcessPaymentUseCase>(),
                resolve<StartPaymentUseCase>(),
                resolve<GetPaymentMethodUseCase>(),
                resolve<SyncPaymentUseCase>(),
                resolve<SavePaymentUseCase>(),
                resolve<GetPaymentHistoryUseCase>(),
                resolve<RetryPaymentUseCase>(),
                resolve<ResumePaymentUseCase>(),
                resolve<ConfirmPaymentUseCase>(),
            )
        }
}

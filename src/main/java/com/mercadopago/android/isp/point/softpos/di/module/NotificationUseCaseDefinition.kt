/*
 * Wires NotificationUseCase from five separately resolved UseCaseModule entries: posting and
 * updating notifications, SMS, and cart SMS and cart email sends.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase

internal object NotificationUseCaseDefinition : (DependencyResolver) -> NotificationUseCase {
    /**
     * All five resolve() calls run each time invoke runs, once for every NotificationUseCase
     * built.
     */
    override fun invoke(resolver: DependencyResolver) = NotificationUseCase(
        postNotificationUseCase = UseCaseModule.postNotificationUseCase.resolve(),
        putNotificationUseCase = UseCaseModule.putNotificationUseCase.resolve(),
        postSmsUseCase = UseCaseModule.postSmsUseCase.resolve(),
        postCartSmsUseCase = UseCaseModule.postCartSmsUseCase.resolve(),
        postCartEmailUseCase = UseCaseModule.postCartEmailUseCase.resolve()

    )
}

/*
 * Groups five notification use cases in one data class, so a single object carries all of them.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.notification

/**
 * Equality, hashCode and copy cover all five properties in declared order.
 */
data class NotificationUseCase(
    val postNotificationUseCase: PostNotificationUseCase,
    val putNotificationUseCase: PutNotificationUseCase,
    val postSmsUseCase: PostSmsUseCase,
    val postCartSmsUseCase: PostCartSmsUseCase,
    val postCartEmailUseCase: PostCartEmailUseCase,
)

/*
 * Takes a NotificationRepository only as a constructor parameter, and without val no property
 * keeps it.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.notification

import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository

class PostCartSmsUseCase(
    notificationRepository: NotificationRepository
)

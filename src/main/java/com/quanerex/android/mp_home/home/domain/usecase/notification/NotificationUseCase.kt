/*
 * Wraps a NotificationRepository, exposed as a public val, and declares no methods or other state.
 */
package com.quanerex.android.mp_home.home.domain.usecase.notification

import com.quanerex.android.mp_home.home.domain.repository.notification.NotificationRepository

class NotificationUseCase(val notificationRepository: NotificationRepository)

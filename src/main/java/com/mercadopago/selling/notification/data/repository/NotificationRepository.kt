package com.mercadopago.selling.notification.data.repository

import com.mercadopago.selling.data.domain.model.SuggestionModel
import com.mercadopago.selling.data.domain.model.postnotification.PostNotificationInput
import com.mercadopago.selling.data.domain.model.putnotification.PutNotificationInput
import com.mercadopago.selling.network.data.model.NetworkModel

/**
 * Implemented by NotificationRepositoryImpl.
 */
interface NotificationRepository {
    suspend fun postNotification(postNotificationInput: PostNotificationInput): NetworkModel<SuggestionModel?>

    suspend fun putNotification(putNotificationInput: PutNotificationInput): NetworkModel<Unit>
}

package com.mercadopago.selling.notification.domain.repository;

import com.mercadopago.selling.data.domain.model.postnotification.PostNotificationInput;
import com.mercadopago.selling.data.domain.model.putnotification.PutNotificationInput;
import com.mercadopago.selling.network.data.model.NetworkModel;
import kotlin.coroutines.Continuation;

/**
 * Sends the payment notifications. The members are suspend functions, declared in the form Kotlin
 * compiles them to.
 */
public interface NotificationRepository {
    Object postNotification(PostNotificationInput postNotificationInput, Continuation<? super NetworkModel> $completion);

    Object putNotification(PutNotificationInput putNotificationInput, Continuation<? super NetworkModel> $completion);
}

package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.NotificationService
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.core.vo.sms.SmsNotification
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class NotificationRepositoryImpl(
    private val networkHelper: NetworkHelper,
    val notificationService: NotificationService
) : NotificationRepository {

    /**
     * This method takes the notification first but passes email first to the service, while
     * putNotification takes email first, so check the argument order when calling these.
     */
    suspend fun postNotification(notification: Notification, email: String) = networkHelper.apiCall { notificationService.postNotification(email, notification) }
    suspend fun putNotification(email: String, notification: Notification) = networkHelper.apiCall { notificationService.putNotification(email, notification) }
    suspend fun postSms(phoneNumber: String, smsNotification: SmsNotification) = networkHelper.apiCall { notificationService.postSms(phoneNumber, smsNotification)}
}

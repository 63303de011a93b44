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
     * A null email posts the plain notification; a non-null one goes to the merchant endpoint.
     * putNotification takes the payment id the notification is stored under; postSms takes the
     * language of the SMS.
     */
    suspend fun postNotification(notification: Notification, email: String?) = networkHelper.apiCall { NotificationRepositoryImplPostNotification2(this@NotificationRepositoryImpl, email, notification)() }
    suspend fun putNotification(paymentId: String, notification: Notification) = networkHelper.apiCall { NotificationRepositoryImplPutNotification2(this@NotificationRepositoryImpl, paymentId, notification)() }
    suspend fun postSms(lang: String, smsNotification: SmsNotification) = networkHelper.apiCall { NotificationRepositoryImplPostSms2(this@NotificationRepositoryImpl, lang, smsNotification)() }
}

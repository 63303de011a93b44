/*
 * Sends SMS notifications, choosing a phone code and a locale from the site id of the current
 * session. Both lookups cast the session source to SessionInfoRepository and throw
 * ClassCastException for other implementations.
 */
package com.mercadopago.payment.flow.fcu.core.model

import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.sms.SmsNotification
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase

class NotificationSmsModel(
    private val notificationUseCase: NotificationUseCase,
    private val sessionRepository: SessionInfoSource
) {

    /**
     * An unknown site id falls back to "55", the same value as "MLB".
     */
    fun getCountryPhoneCode(): String {
        return when ((sessionRepository as SessionInfoRepository).sessionInfo.siteId) {
            "MLA" -> "54"
            "MLB" -> "55"
            "MCO" -> "57"
            "MLM" -> "52"
            "MLC" -> "56"
            else -> "55"
        }
    }

    suspend fun sendSms(smsNotification: SmsNotification): Any? {
        // Only "MLB" and unknown sites get "pt_BR", and the other four listed sites get "es_MX".
        // For example, "MLC" gives "es_MX".
        val locale = when ((sessionRepository as SessionInfoRepository).sessionInfo.siteId) {
            "MLA" -> "es_MX"
            "MLB" -> "pt_BR"
            "MCO" -> "es_MX"
            "MLM" -> "es_MX"
            "MLC" -> "es_MX"
            else -> "pt_BR"
        }

        // The post use case's repository must be a NotificationRepositoryImpl.
        return (notificationUseCase.postSmsUseCase.notificationRepository as NotificationRepositoryImpl)
            .postSms(locale, smsNotification)
    }
}

/*
 * Posts a payment notification with the session's user id attached and hands the result to the
 * handlers in NotificationResultHandler.kt, which track the outcome and store the notification.
 */
package com.mercadopago.mpos.fcu.features.function_actions

import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.NotificationFunctionAction
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import kotlinx.coroutines.launch

class NotificationFunctionActionMLM(
    notificationUseCase: NotificationUseCase,
    val sessionRepository: SessionInfoSource
) : NotificationFunctionAction(notificationUseCase, sessionRepository)
{
    override fun postNotificationRequest(notificationInput: Notification){
        // The request runs in a coroutine on scope, so this method returns before the post
        // completes.
        scope.launch {
            // Both casts need DI to supply NotificationRepositoryImpl and SessionInfoRepository;
            // other implementations throw inside the coroutine.
            val result = (notificationUseCase.postNotificationUseCase.repository as NotificationRepositoryImpl).postNotification(
                notificationInput,
                (sessionRepository as SessionInfoRepository).sessionInfo.accountData.userId
            )
            // Success and error handlers are both attached to the same result, and each one stores
            // the notification, so it is kept whichever way the post ends.
            result.onSuccess(NotificationResultHandler(notificationInput,this@NotificationFunctionActionMLM))
            result.onError(NotificationErrorHandler(this@NotificationFunctionActionMLM,notificationInput))
        }
    }


}

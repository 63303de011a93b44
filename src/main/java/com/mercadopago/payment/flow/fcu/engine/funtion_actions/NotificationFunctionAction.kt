/*
 * Builds a payment Notification from the flow's fields, the session user and a stored preference
 * flag, then posts it in the background. execute calls super.execute before it reads any field. It
 * fills in the Notification and hands it to postNotificationRequest, which launches
 * notificationUseCase.postNotification on the inherited scope without waiting. storeNotification
 * works separately: it writes a notification and a sent flag into the flow fields and then calls
 * executeAction on this action.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields

import java.text.DecimalFormat

import kotlinx.coroutines.launch

open class NotificationFunctionAction(
    private val notificationUseCase: NotificationUseCase,
    private val sessionRepository: SessionInfoSource
) : FlowActionBase() {

    private val serviceLocator by lazy {
        ServiceLocator.resolve<com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator>()
    }

    private val notificationAction = Actions.Notification

    final override fun getName(): ActionId = notificationAction

    final override fun execute(flowState: FlowState, currentStep: Step, engineUtils: FlowIdentifier) {
        super.execute(flowState, currentStep, engineUtils)
        // The user's state becomes collectorId below. A null state gives a collectorId of 0.
        val crypto = (sessionRepository as SessionInfoRepository).getSessionInfo().user.state
        // An existing notification in the flow is reused and filled in. A fresh one is created
        // when the field is missing or holds another type.
        val notification = getFieldValue(Fields.NOTIFICATION) as? Notification ?: Notification()
        // SIGNATURE may be absent and then stays null. PAYMENT_RESPONSE on the next line is cast
        // with no null check, so it must already be in the flow state.
        val signature = getFieldValue(Fields.SIGNATURE) as List<String>?
        val paymentResponse = getFieldValue(Fields.PAYMENT_RESPONSE) as PaymentPostResponse
        notification.signature = signature
        notification.collectorId = crypto?.toLong() ?: 0
        // These casts only succeed when StatusRepo resolves to SellerFlowRepositoryImpl backed by
        // PreferencesDataSourceImpl. Otherwise a ClassCastException is thrown. The flag defaults
        // to false when it was never stored.
        notification.ftu =
            ((ServiceLocator.resolve<StatusRepo>() as SellerFlowRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .getBoolean("merchant_first_sell_flag_sent", false)
        notification.paymentId = paymentResponse.paymentId
        notification.authCode = paymentResponse.authorizationCode
        // This gives two fixed decimals with grouping. For example, 1234.5 becomes "1,234.50",
        // using the default locale's separators.
        notification.amount = DecimalFormat("#,##0.00").format(paymentResponse.totalPaidAmount)
        // Last six characters of the first part of a two-part transaction id
        notification.aute =
            paymentResponse.transactionId.split("_")?.takeIf { it.size == 2 }?.first()
                ?.takeLast(6)?.takeIf { it.length >= 6 } ?: ""
        // When additionalInfo or its field is null, the value falls back to an empty string, and
        // affiliation does the same.
        notification.cv =
            paymentResponse.additionalInfo?.nsuNetworkCapture ?: ""
        notification.affiliation =
            paymentResponse.additionalInfo?.custId ?: ""
        notification.dcc = paymentResponse.pointOfInteraction?.transactionData?.dcc
        postNotificationRequest(notification)
    }

    /**
     * Both fields are written before executeAction runs, so the notification and the sent flag are
     * already in the flow when it does.
     */
    fun storeNotification(notification: Notification) {
        setFieldValue(Fields.NOTIFICATION, notification)
        setFieldValue(Fields.NOTIFICATION_SENT, true)
        executeAction(this, this)
    }

    /**
     * This is open so that a subclass can replace the posting. The launch returns at once, and the
     * use case's result is not used.
     */
    open fun postNotificationRequest(notificationInput: Notification) {
        scope.launch {
            notificationUseCase.postNotification(notificationInput)
        }
    }
}

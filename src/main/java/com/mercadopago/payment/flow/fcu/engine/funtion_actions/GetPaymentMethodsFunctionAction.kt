/*
 * Builds the request for the payment-methods lookup from the current flow and hands it to
 * executeGetPaymentMethods on the action's coroutine scope. It reads the card, amount, card type,
 * chosen installments and site id from the flow and authentication state. It reads the installment
 * scheme and MCC from the user profile held by the device repository. Fields are read only after
 * super.execute has run. The request runs in a launched coroutine, so execute returns before any
 * result arrives.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserProfileRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.PaymentMethodEndpointRequestData
import com.mercadopago.payment.flow.fcu.engine.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.StringUtils2.empty

import java.math.BigDecimal
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Open so subclasses can override the profile getters. DeviceRepo and FlowNavigator default to
 * ServiceLocator lookups. Each profile read casts appUserRepository to UserProfileRepositoryImpl,
 * so any other DeviceRepo implementation throws ClassCastException there.
 */
open class GetPaymentMethodsFunctionAction(
    flowStateRepository: FlowStateRepository,
    val paymentUseCase: PaymentUseCase,
    val analytics: PaymentAnalyticsTracker,
    val appUserRepository: DeviceRepo = ServiceLocator.resolveWithParams(DeviceRepo::class.java, null),
    val paymentRepository: LimitRepo,
    val sessionRepository: SessionInfoSource,
    flowManager: FlowNavigator = ServiceLocator.resolveWithParams(FlowNavigator::class.java, null),
) : FlowActionBase(flowStateRepository, flowManager) {

    /**
     * Exposes the constructor's repository as a public property; PaymentMethodsResponseCallback
     * reads it to update the payment method state and to get the final flow state.
     */
    val flowStateRepository2: FlowStateRepository = flowStateRepository

    override fun getName(): ActionId = Actions.GetPaymentMethod

    override fun execute(flowState: FlowState, currentStep: Step, engineUtils: FlowIdentifier) {
        super.execute(flowState, currentStep, engineUtils)
        // Both are hard casts, so a null or differently typed CARD_INFORMATION or AMOUNT value
        // throws here, before any request is built.
        val card = getField(Fields.CARD_INFORMATION) as Card
        val amount = getField(Fields.AMOUNT) as BigDecimal
        // Card type from the flow state, else the one stored on the card information
        val cardType = (flowStateRepository2.getFieldValue(flowStateRepository2.currentFlowState, Fields.CARD_TYPE) as? CardType)
            ?: (flowStateRepository2.getFieldValue(
                flowStateRepository2.getFinalFlowState(),
                Fields.CARD_INFORMATION
            ) as? Card)?.cardType
        // The enum name is lowercased using the device's default locale. The value is null when
        // neither the flow state nor the stored card information yields a card type.
        val cardTypeValue = cardType?.name?.lowercase(Locale.getDefault())
        val bin = card.bin
        // Falls back to an empty string when the authentication facade has no site id.
        val siteId = AuthenticationFacade.getSiteId() ?: String.empty()
        // Defaults to 0 when no installment has been chosen or the field is not an
        // InstallmentCost.
        val selectedInstallments = (getField(Fields.INSTALLMENTS) as? InstallmentCost)?.installment ?: 0
        val userProfile = (appUserRepository as UserProfileRepositoryImpl).userProfile
        val installmentsScheme = userProfile?.installmentsScheme
        val mpInternalMcc = userProfile?.mpInternalMcc
        // Null inputs become placeholders in the request record: a blank bin and card type, and
        // "none" for a missing installment scheme or MCC.
        val paymentMethodEndpointRequestData = PaymentMethodEndpointRequestData(
            bin ?: "",
            amount,
            cardTypeValue ?: "",
            selectedInstallments,
            installmentsScheme ?: "none",
            mpInternalMcc ?: "none"
        )
        // Runs on the base class scope. Unlike the request data, the bin and cardTypeValue passed
        // alongside it keep their possibly null values.
        scope.launch {
            executeGetPaymentMethods(
                action = this@GetPaymentMethodsFunctionAction,
                requestData = paymentMethodEndpointRequestData,
                bin = bin,
                amount = amount,
                cardTypeValue = cardTypeValue,
                siteId = siteId,
                flowState = flowState,
                param = card,
            )
        }
    }

    /**
     * Reads the scheme straight from the profile and returns null when no profile is loaded;
     * execute does its own lookup rather than calling this.
     */
    open fun getInstallmentsScheme(): String? {
        val userProfile = (appUserRepository as UserProfileRepositoryImpl).userProfile
        return userProfile?.installmentsScheme
    }

    open fun getMpInternalMcc(): String? {
        val userProfile = (appUserRepository as UserProfileRepositoryImpl).userProfile
        return userProfile?.mpInternalMcc
    }
}

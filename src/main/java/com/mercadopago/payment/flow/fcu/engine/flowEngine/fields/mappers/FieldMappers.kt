/*
 * Maps field ids to the accessors that read and write the matching data on a FlowStateBase, so
 * code that holds only an id string can get or set a piece of flow state. One accessor of each
 * kind is created with the provider and kept in a private read-only map keyed by the id() of a
 * Fields entry. findField is the single way in: it returns the registered accessor or throws when
 * the id has none, so every id a flow uses needs an entry here before the flow runs.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.mappers

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.AdviceSentField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.AmountField2
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.AvailableInstallmentsField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.AvailablePaymentTypeField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.BuyerDocumentField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.CaixaWebviewShowedField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.CardField2
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.CardTagField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.CardTokenIdField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.CardTokenUpdateField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.CardTypeField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.CartField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.CartIdField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.DccDataField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.DccEnabledField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.DccPaymentChoiceField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.DescriptionField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.FeeFromEnabledField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.FinancingCostField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.FinishTransactionField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.InstallmentFromField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.InstallmentsCostField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.IntegratorDataField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.IsFallbackField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.LocationField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.NotificationField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.NotificationSentField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.OnSiteAllowedField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.PaymentMethodIdField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.PaymentMethodSelectedField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.PaymentMethodsField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.PaymentPostResponseField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.PaymentTypeField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.PresencialRefundField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.QrPaymentField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.SecurityCodeField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.ShowedCongratsField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.ShowedSplashCongratsField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.SignatureField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.SignatureRequiredField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.TipAmountField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.TipEnabledField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.ValidatePaymentStatusField

/**
 * The class is open, yet findField is final and the map is private, so a subclass can add members
 * but cannot change or extend which accessor an id resolves to. Each instance builds its own map
 * when it is constructed.
 */
open class FieldMappers : FlowFieldProvider {

    /**
     * A mapOf with two equal keys keeps only the last pair, so if two Fields entries ever produced
     * the same id() the earlier accessor would be unreachable without any error. Each accessor
     * instance is shared by every lookup on this provider; the accessors shown keep no fields of
     * their own, so all state lives in the FlowStateBase passed to them. Some ids resolve to
     * read-only accessors: IS_FALLBACK and IS_FAKE_CHIP (served by OnSiteAllowedField) ignore
     * setValue, so writing them through this provider changes nothing.
     */
    private val mappers: Map<String, FlowFieldAccessor<FlowStateBase>> = mapOf(
        Fields.CARD_TYPE.id() to CardTypeField(),
        Fields.AMOUNT.id() to AmountField2(),
        Fields.IDENTIFICATION.id() to BuyerDocumentField(),
        Fields.DESCRIPTION.id() to DescriptionField(),
        Fields.CART.id() to CartField(),
        Fields.CART_ID.id() to CartIdField(),
        Fields.AVAILABLE_INSTALLMENTS.id() to AvailableInstallmentsField(),
        Fields.INSTALLMENTS.id() to InstallmentsCostField(),
        Fields.CARD_INFORMATION.id() to CardField2(),
        Fields.LOCATION.id() to LocationField(),
        Fields.SIGNATURE.id() to SignatureField(),
        Fields.CARD_TOKEN.id() to CardTokenIdField(),
        Fields.PAYMENT_METHODS.id() to PaymentMethodsField(),
        Fields.PAYMENT_METHOD_SELECTED.id() to PaymentMethodSelectedField(),
        Fields.PAYMENT_RESPONSE.id() to PaymentPostResponseField(),
        Fields.CVV.id() to SecurityCodeField(),
        Fields.TAG.id() to CardTagField(),
        Fields.CARD_TOKEN_UPDATE.id() to CardTokenUpdateField(),
        Fields.FINISH.id() to FinishTransactionField(),
        Fields.ADVICE_SENT.id() to AdviceSentField(),
        Fields.NOTIFICATION.id() to NotificationField(),
        Fields.NOTIFICATION_SENT.id() to NotificationSentField(),
        Fields.SIGNATURE_REQUIRED.id() to SignatureRequiredField(),
        Fields.CONGRATS.id() to ShowedCongratsField(),
        Fields.PRESENCIAL_REFUND.id() to PresencialRefundField(),
        Fields.IS_FALLBACK.id() to IsFallbackField(),
        Fields.IS_FAKE_CHIP.id() to OnSiteAllowedField(),
        Fields.PAYMENT_METHOD_ID.id() to PaymentMethodIdField(),
        Fields.SPLASH_CONGRATS.id() to ShowedSplashCongratsField(),
        Fields.PAYMENT_DATA.id() to IntegratorDataField(),
        Fields.PAYMENT_TYPE.id() to PaymentTypeField(),
        Fields.TIP_ENABLED.id() to TipEnabledField(),
        Fields.TIP_AMOUNT.id() to TipAmountField(),
        Fields.INSTALLMENT_FROM.id() to InstallmentFromField(),
        Fields.FEE_FROM_ENABLED.id() to FeeFromEnabledField(),
        Fields.AVAILABLE_PAYMENT_TYPE.id() to AvailablePaymentTypeField(),
        Fields.FINANCING_COST.id() to FinancingCostField(),
        Fields.DCC_ENABLED.id() to DccEnabledField(),
        Fields.DCC_PAYMENT_CHOICE.id() to DccPaymentChoiceField(),
        Fields.DCC_DATA.id() to DccDataField(),
        Fields.VALIDATION_PAYMENT_STATUS.id() to ValidatePaymentStatusField(),
        Fields.CAIXA_WEBVIEW_SHOWED.id() to CaixaWebviewShowedField(),
        Fields.QR_PAYMENT.id() to QrPaymentField()
    )

    /**
     * Resolves an id with one hash lookup; ids are matched exactly, including case, so a caller
     * must pass the same string the Fields entry's id() returns. For a given id, every call
     * returns the same accessor instance.
     */
    final override fun findField(fieldId: String): FlowFieldAccessor<FlowStateBase> {
        // A missing id fails fast with an IllegalStateException whose message includes the
        // requested id, rather than returning null; for example, an id added to Fields but not to
        // the map above reaches this throw on its first lookup.
        return mappers[fieldId] ?: throw IllegalStateException("Revisar los fields: key de field inexistente o falta mapeo para $fieldId")
    }
}

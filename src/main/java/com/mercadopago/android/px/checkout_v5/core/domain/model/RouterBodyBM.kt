/*
 * Gathers nullable router fields, from reauth and hook settings to pricing, payment rules,
 * behaviours and card identifiers, all without defaults.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

internal data class RouterBodyBM(
    val identifierKey: String?,
    val reauthConfiguration: ReauthConfigurationBodyBM?,
    val transactionHooks: TransactionHooksBodyBM?,
    val paymentParams: Map<String, Any>?,
    val paymentMethodsRulesets: List<String>?,
    val paymentMethodsBehaviours: List<PaymentMethodsBehaviourBodyBM>?,
    val pricingConfiguration: PricingConfigurationBodyBM?,
    val operationType: OperationTypeBodyBM?,
    val setupIntentId: String?,
    val cardsWithEsc: Collection<String>?,
)

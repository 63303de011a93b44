/*
 * Converts a RouterBody into a RouterBodyDM by copying plain fields and building or mapping nested
 * parts. Each nullable nested part stays null when absent. Payment behaviours, pricing
 * configuration and operation type go through injected mappers. Reauth configuration and
 * transaction hooks are built inline from their fields.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.ReauthConfigurationBodyDM
import com.mercadopago.android.px.checkout_v5.core.data.model.RouterBodyDM
import com.mercadopago.android.px.checkout_v5.core.data.model.TransactionHooksBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.RouterBody
import com.mercadopago.android.px.internal.mappers.Mapper

class RouterBodyBMMapper(
    private val operationTypeBodyBMMapper: OperationTypeBodyBMMapper,
    private val paymentMethodBehaviourBodyBMMapper: PaymentMethodBehaviourBodyBMMapper,
    private val pricingConfigurationBodyBMMapper: PricingConfigurationBodyBMMapper,
    private val reauthConfigurationBodyBMMapper: ReauthConfigurationBodyBMMapper,
    private val transactionHooksBodyBMMapper: TransactionHooksBodyBMMapper
) : Mapper() {

    /**
     * Behaviours use the untyped map, which casts to PaymentMethodsBehaviourBody. Pricing and
     * operation type use the typed methods as function references.
     */
    override fun map(value: Any) = with(value as RouterBody) {
        // The arguments are positional, so their order must match the RouterBodyDM constructor.
        // identifierKey, paymentParams, paymentMethodsRulesets, setupIntentId and cardsWithEsc
        // pass through unchanged.
        RouterBodyDM(
            identifierKey,
            reauthConfiguration?.let { ReauthConfigurationBodyDM(
                it.additionalInfo,
                it.operationId,
                it.withdrawId
            ) },
            transactionHooks?.let {
                // When transactionHooks is present, its context and discriminator are copied in
                // that order. A null value stays null.
                TransactionHooksBodyDM(
                    it.context,
                    it.discriminator
                )
            },
            paymentParams,
            paymentMethodsRulesets,
            paymentMethodsBehaviours?.let(paymentMethodBehaviourBodyBMMapper::map),
            pricingConfiguration?.let(pricingConfigurationBodyBMMapper::mapPricingConfiguration),
            operationType?.let(operationTypeBodyBMMapper::mapOperationType),
            setupIntentId,
            cardsWithEsc
        )
    }

}

package com.mercadopago.android.px.configuration.pricing

/**
 * A pricing entity (the charged party) and the rule sets the checkout evaluates for it, in order.
 */
class PricingEntity(
    val name: String,
    val ruleSets: List<PricingRuleSet>
)

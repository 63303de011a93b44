package com.mercadopago.android.px.configuration.pricing

/**
 * The pricing an integrator hands to the checkout: the entities whose rule sets it evaluates.
 * Without entities set it holds an empty list.
 */
class PricingConfiguration private constructor(builder: Builder) {

    /**
     * A copy taken at build time, so later changes to the caller's list are not seen.
     */
    val entities: List<PricingEntity> = ArrayList(builder.pricingEntities)

    class Builder {
        internal var pricingEntities: List<PricingEntity> = emptyList()

        fun setPricingEntities(pricingEntities: List<PricingEntity>) = apply {
            this.pricingEntities = pricingEntities
        }

        fun build() = PricingConfiguration(this)
    }
}

package com.mercadopago.android.px.configuration

/**
 * What the checkout sends when it asks for discounts: the product id, the labels the discount
 * campaigns are matched against and any additional params.
 */
class DiscountParamsConfiguration private constructor(builder: Builder) {

    val productId: String? = builder.productId
    val labels: Set<String> = builder.labels.toSet()
    val additionalParams: Map<String, String> = builder.additionalParams.toMap()

    class Builder {
        internal var productId: String? = null
        internal var labels: Set<String> = emptySet()
        internal val additionalParams = linkedMapOf<String, String>()

        fun setProductId(productId: String?) = apply { this.productId = productId }

        fun setLabels(labels: Set<String>) = apply { this.labels = labels }

        /**
         * Adds the params; a key already added takes the new value.
         */
        fun addAdditionalParams(additionalParams: Map<String, String>) =
            apply { this.additionalParams.putAll(additionalParams) }

        fun build() = DiscountParamsConfiguration(this)
    }
}

package com.mercadopago.android.px.configuration

import com.mercadopago.android.px.configuration.additional_item.AdditionalItemRule

/**
 * Advanced settings of a checkout (MercadoPagoCheckout): product id, payment flags, the params and
 * transaction hooks sent with the payment, and the review and confirm screen's configuration.
 * Unset values keep the checkout's defaults.
 */
class AdvancedConfiguration private constructor(builder: Builder) {

    val productId: String? = builder.productId
    val isEscEnabled: Boolean = builder.escEnabled
    val isExpressPaymentEnabled: Boolean = builder.expressPaymentEnabled
    val isBankDealsEnabled: Boolean = builder.bankDealsEnabled
    val paymentParams: Map<String, Any?>? = builder.paymentParams
    val transactionHooks: TransactionHooks? = builder.transactionHooks
    val reauthConfiguration: ReauthConfiguration? = builder.reauthConfiguration
    val customStringConfiguration: CustomStringConfiguration? = builder.customStringConfiguration
    val paymentMethodBehaviours: List<PaymentMethodBehaviour> = builder.paymentMethodBehaviours
    val discountParamsConfiguration: DiscountParamsConfiguration =
        builder.discountParamsConfiguration ?: DiscountParamsConfiguration.Builder().build()
    val dynamicDialogConfiguration: DynamicDialogConfiguration =
        builder.dynamicDialogConfiguration ?: DynamicDialogConfiguration.Builder().build()
    val additionalItems: List<AdditionalItemRule> = builder.additionalItems

    /**
     * Without a configuration set, the default review and confirm screen is used.
     */
    val reviewAndConfirmConfiguration: ReviewAndConfirmConfiguration =
        builder.reviewAndConfirmConfiguration ?: ReviewAndConfirmConfiguration.Builder().build()

    class Builder {
        internal var productId: String? = null
        internal var escEnabled = true
        internal var expressPaymentEnabled = false
        internal var bankDealsEnabled = true
        internal var paymentParams: Map<String, Any?>? = null
        internal var transactionHooks: TransactionHooks? = null
        internal var reauthConfiguration: ReauthConfiguration? = null
        internal var customStringConfiguration: CustomStringConfiguration? = null
        internal var reviewAndConfirmConfiguration: ReviewAndConfirmConfiguration? = null
        internal var paymentMethodBehaviours: List<PaymentMethodBehaviour> = emptyList()
        internal var discountParamsConfiguration: DiscountParamsConfiguration? = null
        internal var dynamicDialogConfiguration: DynamicDialogConfiguration? = null
        internal var additionalItems: List<AdditionalItemRule> = emptyList()

        fun setProductId(productId: String?) = apply { this.productId = productId }

        fun setEscEnabled(escEnabled: Boolean) = apply { this.escEnabled = escEnabled }

        fun setExpressPaymentEnable(expressPaymentEnabled: Boolean) =
            apply { this.expressPaymentEnabled = expressPaymentEnabled }

        fun setBankDealsEnabled(bankDealsEnabled: Boolean) = apply { this.bankDealsEnabled = bankDealsEnabled }

        fun setPaymentParams(paymentParams: Map<String, Any?>) = apply { this.paymentParams = paymentParams }

        fun setTransactionHooks(transactionHooks: TransactionHooks) = apply { this.transactionHooks = transactionHooks }

        fun setReauthConfiguration(reauthConfiguration: ReauthConfiguration) =
            apply { this.reauthConfiguration = reauthConfiguration }

        fun setCustomStringConfiguration(customStringConfiguration: CustomStringConfiguration) =
            apply { this.customStringConfiguration = customStringConfiguration }

        fun setReviewAndConfirmConfiguration(reviewAndConfirmConfiguration: ReviewAndConfirmConfiguration) =
            apply { this.reviewAndConfirmConfiguration = reviewAndConfirmConfiguration }

        fun setPaymentMethodBehaviours(paymentMethodBehaviours: List<PaymentMethodBehaviour>) =
            apply { this.paymentMethodBehaviours = paymentMethodBehaviours.toList() }

        fun setDiscountParamsConfiguration(discountParamsConfiguration: DiscountParamsConfiguration) =
            apply { this.discountParamsConfiguration = discountParamsConfiguration }

        /**
         * Sets the dialogs shown along the flow; a later call replaces the whole configuration.
         */
        fun setDynamicDialogConfiguration(dynamicDialogConfiguration: DynamicDialogConfiguration) =
            apply { this.dynamicDialogConfiguration = dynamicDialogConfiguration }

        /**
         * Sets the additional item rules (amounts added or subtracted per payment method).
         */
        fun setAdditionalItems(additionalItems: List<AdditionalItemRule>) =
            apply { this.additionalItems = additionalItems.toList() }

        fun build() = AdvancedConfiguration(this)
    }
}

package com.mercadopago.android.px.configuration.additional_item

/**
 * Additional items that apply to the payment methods the included criteria match and the
 * excluded criteria (if any) do not.
 */
class AdditionalItemRule @JvmOverloads constructor(
    val items: List<AdditionalItem>,
    val includedCriteria: PaymentMethodCriteria,
    val excludedCriteria: PaymentMethodCriteria? = null
) {
    companion object {
        /**
         * The items apply to every payment method.
         */
        @JvmStatic
        fun includedForAll(items: List<AdditionalItem>) = AdditionalItemRule(items, PaymentMethodCriteria())

        /**
         * The items apply to every payment method but those the criteria match.
         */
        @JvmStatic
        fun includedForAllExcept(items: List<AdditionalItem>, excludedCriteria: PaymentMethodCriteria) =
            AdditionalItemRule(items, PaymentMethodCriteria(), excludedCriteria)

        /**
         * The items apply only to the payment methods the criteria match.
         */
        @JvmStatic
        fun excludedForAllExcept(items: List<AdditionalItem>, includedCriteria: PaymentMethodCriteria) =
            AdditionalItemRule(items, includedCriteria)
    }
}

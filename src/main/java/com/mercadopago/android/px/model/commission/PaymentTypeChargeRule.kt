package com.mercadopago.android.px.model.commission

import com.mercadopago.android.px.core.DynamicDialogCreator
import java.math.BigDecimal

/**
 * A charge the checkout adds when the user pays with a payment type (e.g. a fee for
 * "credit_card" or the extra cash for "account_money"). A rule with a zero charge and a message
 * is a charge-free rule: the checkout shows the message instead of an amount.
 */
class PaymentTypeChargeRule private constructor(builder: Builder) {

    val paymentTypeId: String = builder.paymentTypeId
    val charge: BigDecimal = builder.charge
    val label: String? = builder.label
    val message: String? = builder.message

    /**
     * Creates the dialog that explains the charge in detail; null for none.
     */
    val detailModal: DynamicDialogCreator? = builder.detailModal

    /**
     * Whether taxes apply on top of the charge.
     */
    val taxable: Boolean = builder.taxable

    /**
     * Whether the charge comes from the checkout's pricing configuration.
     */
    val isPricing: Boolean = builder.isPricing

    constructor(paymentTypeId: String, charge: BigDecimal) : this(Builder(paymentTypeId, charge))

    class Builder(internal val paymentTypeId: String, internal val charge: BigDecimal) {
        internal var label: String? = null
        internal var message: String? = null
        internal var detailModal: DynamicDialogCreator? = null
        internal var taxable = true
        internal var isPricing = false

        fun setLabel(label: String?) = apply { this.label = label }

        fun setMessage(message: String?) = apply { this.message = message }

        fun setDetailModal(detailModal: DynamicDialogCreator?) = apply { this.detailModal = detailModal }

        fun setTaxable(taxable: Boolean) = apply { this.taxable = taxable }

        fun setIsPricing(isPricing: Boolean) = apply { this.isPricing = isPricing }

        fun build() = PaymentTypeChargeRule(this)
    }

    companion object {
        /**
         * A rule without charge for the payment type, shown with the given message.
         */
        @JvmStatic
        fun createChargeFreeRule(paymentTypeId: String, message: String): PaymentTypeChargeRule =
            Builder(paymentTypeId, BigDecimal.ZERO).setMessage(message).build()
    }
}

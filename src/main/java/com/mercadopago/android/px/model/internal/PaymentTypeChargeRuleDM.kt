/*
 * Holds one payment type's charge rule: amount, optional message and modal content, and
 * taxability.
 */
package com.mercadopago.android.px.model.internal

import com.mercadopago.android.px.internal.data.request.ModalContentDM
import java.math.BigDecimal

/**
 * JvmOverloads gives Java callers a constructor without isPricing, which then defaults to false.
 */
data class PaymentTypeChargeRuleDM @JvmOverloads constructor(
    val customModalId: String?,
    val paymentTypeId: String,
    val charge: BigDecimal,
    val message: String?,
    val taxable: Boolean,
    val isPricing: Boolean = false,
    val modalContent: ModalContentDM?
)

package com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * How the checkout treats the payment methods a rule matches (by payment type or by payment
 * method id): the slider title shown for them and the behaviours that apply.
 */
@Model
data class INSPXPaymentMethodBehaviour(
    val paymentTypeRules: List<String>?,
    val paymentMethodRules: List<String>?,
    val sliderTitle: String?,
    val behaviours: List<INSPXBehaviour>?,
) : Serializable

/*
 * Describes a payment behaviour as a type plus texts for a title, description, button and slider
 * title; each defaults to empty but may still be null.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import com.google.gson.annotations.SerializedName

data class PaymentBehaviour(
   val type: String? = "",
   val title: String? = "",
   val description: String? = "",
   val button: String? = "",
   @SerializedName("slider_title")
   val sliderTitle: String? = ""
) {
    // Printed under the name "PXBehaviour"
    override fun toString(): String =
        "PXBehaviour(type=$type, title=$title, description=$description, button=$button, sliderTitle=$sliderTitle)"
}

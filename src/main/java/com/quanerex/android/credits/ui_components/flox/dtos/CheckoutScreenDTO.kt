/*
 * Holds the data a checkout screen needs as a serializable model. The id, checkout type and public
 * key are required, while product, flow, payment method and button configuration are optional and
 * default to null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ButtonConfiguration
import com.quanerex.android.credits.ui_components.flox.performers.launchPX.CheckoutType
import java.io.Serializable

@Model
data class CheckoutScreenDTO(
    val id: String,
    val type: CheckoutType,
    val publicKey: String,
    val productId: String? = null,
    val flowId: String? = null,
    val paymentMethod: PaymentMethodDTO? = null,
    val buttonConfiguration: ButtonConfiguration? = null,
) : Serializable

/*
 * Serializable payment method record with required method and type ids and an optional id and rule
 * strings.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PaymentMethodDTO(
    val paymentMethodId: String,
    val paymentTypeId: String,
    val id: String? = null,
    val rules: List<String>? = null
): Serializable

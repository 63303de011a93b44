/*
 * Wraps an optional collector id, which CheckoutData reads when it builds its idempotency key.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@Keep
data class Collector(
    val id: String? = null
) : Serializable

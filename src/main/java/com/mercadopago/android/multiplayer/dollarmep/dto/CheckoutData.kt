/*
 * Holds a checkout's reason, amount and collector, and derives an idempotency key from them by
 * hashing their concatenated values through HashUtils.generateUniqueId.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Reason
import com.mercadopago.android.multiplayer.commons.utils.HashUtils
import java.io.Serializable
import java.math.BigDecimal

@Model
@Keep
data class CheckoutData(
    val reason: Reason? = null,
    val amount: BigDecimal? = BigDecimal(0),
    val collector: Collector? = null
) : Serializable {

    // Missing parts are concatenated as "null" before hashing.
    fun generateIdempotencyKey(): String = with(HashUtils) {
        // Equal reason id, amount and collector id produce the same input string, so a repeated
        // checkout is hashed from identical text.
        generateUniqueId(reason?.id + amount + collector?.id)
    }
}

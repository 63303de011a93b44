/*
 * Pairs an in-store order id with an exact BigDecimal amount; both are non-null.
 */
package com.quanerex.android.instore.amountselection.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class FastCheckoutRequest(
    val inStoreOrderId: String,
    val amount: BigDecimal
)

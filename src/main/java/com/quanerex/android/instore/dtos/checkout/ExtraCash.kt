package com.quanerex.android.instore.dtos.checkout

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.math.BigDecimal

/**
 * The extra cash the buyer withdraws with the purchase, as the checkout data carries it. The
 * checkout charges it to account money when the checkout data has no other charge rule.
 *
 * @property amount the extra cash amount; null when none was chosen.
 */
@Model
data class ExtraCash(
    val amount: BigDecimal?
) : Serializable

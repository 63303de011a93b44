package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import java.math.BigDecimal

/**
 * Amount information to show on a feedback screen.
 *
 * @property sellAmount      Value of the net amount received by the seller.
 * @property tipAmount       Tips to the seller after taking charge for a purchase.
 * @property totalAmount     Total of the purchase.
 */
internal data class FeedbackScreenAmount(
    val sellAmount: BigDecimal,
    val tipAmount: BigDecimal? = null,
    val totalAmount: BigDecimal
)

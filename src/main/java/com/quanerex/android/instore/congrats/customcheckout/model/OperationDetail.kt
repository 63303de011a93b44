/*
 * Groups an operation's receipt, payment info and taxes into one Serializable value; only taxes
 * may be null.
 */
package com.quanerex.android.instore.congrats.customcheckout.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class OperationDetail(
    val receipt: Receipt,
    val paymentInfo: PaymentInfo,
    val taxes: Taxes?
) : Serializable

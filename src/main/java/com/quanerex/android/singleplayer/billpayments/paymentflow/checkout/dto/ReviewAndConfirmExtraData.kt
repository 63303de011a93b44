/*
 * Holds optional payment wording pieces and an amount separator character for the
 * review-and-confirm step. It is only Serializable, not Parcelable.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class ReviewAndConfirmExtraData(
    val prepositionPayment: String?,
    val localCurrency: String?,
    val paymentDescription: String?,
    val amountSeparator: Char?
) : Serializable {
    companion object {
        private const val serialVersionUID = 698741264789470L
    }

    /**
     * Lists all four fields in declaration order, and null values print as "null".
     */
    override fun toString(): String {
        return "ReviewAndConfirmExtraData(" +
            "prepositionPayment=$prepositionPayment, " +
            "localCurrency=$localCurrency, " +
            "paymentDescription=$paymentDescription, " +
            "amountSeparator=$amountSeparator" +
            ")"
    }
}

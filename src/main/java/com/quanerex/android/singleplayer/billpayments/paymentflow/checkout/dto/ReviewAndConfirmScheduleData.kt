/*
 * Bundles button texts, a date format and a language with the payment data they apply to. The
 * nested payment is Serializable too, so Java serialization can write the whole object.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class ReviewAndConfirmScheduleData(
    val buttonText: String?,
    val dateFormat: String?,
    val language: String?,
    val buttonProgressText: String?,
    val payment: ReviewAndConfirmPayData?,
    val startWithScheduleDate: String? = null
): Serializable {

    override fun toString(): String {
        return "ReviewAndConfirmScheduleData(" +
                "buttonText=$buttonText, " +
                "dateFormat=$dateFormat, " +
                "language=$language, " +
                "buttonProgressText=$buttonProgressText, " +
                "payment=$payment, " +
                "startWithScheduleDate=$startWithScheduleDate)"
    }

    companion object {
        private const val serialVersionUID = 90478954305688L
    }
}

/*
 * Pairs a nullable title with a nullable description as one serializable row of debt details.
 */
package com.quanerex.android.singleplayer.billpayments.result.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DebtRow(
    val title: String?,
    val description: String?
): Serializable {
    companion object {
        private const val serialVersionUID = 653201407891047L
    }

    /**
     * String concatenation prints a null field as "null".
     */
    override fun toString(): String =
        "DebtRow(title=" + title + ", description=" + description + ")"
}

/*
 * Carries a value to copy, which may be null, and a flag telling whether that value is encrypted.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CopyEventData(
    val value: String?,
    val encrypted: Boolean
) : Serializable {
    companion object {
        /**
         * Compile-time constant, usable where Kotlin requires a constant expression.
         */
        const val TYPE = "cards_copy_card"
    }
}

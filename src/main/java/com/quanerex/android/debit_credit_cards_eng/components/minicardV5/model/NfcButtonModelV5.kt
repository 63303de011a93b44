/*
 * Pairs an optional card status with a required semaphore of button variants, both read by Gson,
 * with the card_status key mapped to cardStatus.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NfcButtonModelV5(
    @SerializedName("card_status") val cardStatus: CardStatusModelV5?,
    val semaphore: SemaphoreModelV5
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NfcButtonModelV5) return false

        if (cardStatus != other.cardStatus) return false
        if (semaphore != other.semaphore) return false

        return true
    }

    /**
     * A null cardStatus adds 0, so the result is then just the semaphore hash.
     */
    override fun hashCode(): Int {
        var result = cardStatus?.hashCode() ?: 0
        result = 31 * result + semaphore.hashCode()
        return result
    }
}

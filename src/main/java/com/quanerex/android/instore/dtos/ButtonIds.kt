/*
 * Serializable data model that holds five nullable button identifier strings, any of which may be
 * absent.
 */
package com.quanerex.android.instore.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonIds(
    val extraCashButtonId: String?,
    val checkoutButtonId: String?,
    val fastButtonId: String?,
    val checkoutWithoutTip: String?,
    val checkout: String?
) : Serializable {
    /**
     * Prints all five fields in declaration order, and a null field appears as the word null.
     */
    override fun toString(): String {
        return "ButtonIds(" +
            "extraCashButtonId=$extraCashButtonId, checkoutButtonId=$checkoutButtonId, " +
            "fastButtonId=$fastButtonId, checkoutWithoutTip=$checkoutWithoutTip, checkout=$checkout" +
            ")"
    }
}

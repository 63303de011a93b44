/*
 * Carries a money amount together with its display options as a serializable data class. Every
 * field is nullable, so callers must handle any missing value.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import java.io.Serializable

data class MoneyAmountDTO(
    val size: String?,
    val type: String?,
    val style: String?,
    val currency: String?,
    val country: String?,
    val amount: Double?,
    val showZerosDecimal: Boolean?,
    val showIcon: Boolean?,
    val isSemibold: Boolean?
): Serializable {

    /**
     * Lists all nine properties in declaration order, and a null amount prints as null.
     */
    override fun toString(): String {
        return "MoneyAmountDTO(size=" + size + ", type=" + type + ", style=" + style + ", currency=" + currency + ", country=" + country + ", amount=" + amount + ", showZerosDecimal=" + showZerosDecimal + ", showIcon=" + showIcon + ", isSemibold=" + isSemibold + ")"
    }

    companion object {
        /**
         * Pins the Java serialization version, so stored or passed instances stay readable only
         * while this value stays the same.
         */
        private const val serialVersionUID = 658740321049741L
    }
}

/*
 * Describes a currency: its id, description, symbol and number-format details, all nullable. It
 * can be stored or sent through Java serialization.
 */
package com.mercadopago.android.multiplayer.commons.dto

import com.google.android.gms.common.annotation.KeepName
import java.io.Serializable

@KeepName
class Currency(
    val id: String?,
    val description: String?,
    val symbol: String?,
    val decimalPlaces: Int?,
    val decimalSeparator: Char?,
    val thousandsSeparator: Char?
) : Serializable {

    /**
     * Leaves out both separators, so two currencies that differ only in separators print the same.
     */
    override fun toString(): String {
        return "Currency [id=" + id + ", description=" + description + ", symbol=" + symbol +
            ", decimalPlaces=" + decimalPlaces + "]"
    }

    companion object {
        /**
         * Serialized instances stay readable only while this value is kept.
         */
        private const val serialVersionUID = -713345085116417639L
    }
}

/*
 * Describes an invited contact, with the amount held as BigDecimal so decimal values stay exact
 * rather than floating point.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestv1

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class NoMPUserInfo(
    val amount: BigDecimal?,
    val email: String?,
    val phone: String?,
    @SerializedName("address_book_name")
    val addressBookName: String?,
    @SerializedName("invitation_url")
    val invitationUrl: String?
) : Serializable {
    companion object {
        /**
         * Changing this fixed value breaks deserialization of previously stored instances.
         */
        private const val serialVersionUID = 4683876903540836048L
    }
}

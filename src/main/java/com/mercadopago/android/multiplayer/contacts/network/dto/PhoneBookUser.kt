/*
 * Describes one phone book entry as returned by the contact upload and update search calls, built
 * only through PhoneBookUserBuilder and optionally linked to an MPUser profile. The type field is
 * compared against the companion constants, which separate phone and email entries from the
 * invalid and incomplete kinds.
 */
package com.mercadopago.android.multiplayer.contacts.network.dto

import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@KeepName
class PhoneBookUser private constructor(builder: PhoneBookUserBuilder) : Serializable {
    val id: String? = builder.id
    val value: String? = builder.value
    val externalReferenceId: String? = builder.externalReferenceId
    val type: String? = builder.type
    val user: MPUser? = builder.user
    val normalizedValue: String? = builder.normalizedValue
    val userId: String? = builder.userId

    /**
     * Gson maps this flag to the has_mep JSON key, and because the setter is private only this
     * class or reflection can change it, so it stays false unless the payload sets it.
     */
    @SerializedName("has_mep")
    var hasMep: Boolean = false
        private set

    override fun toString(): String {
        return "PhoneBookUser{" +
                "id=" + id +
                ", value='" + value + '\'' +
                ", type='" + type + '\'' +
                ", user=" + user + '\'' +
                ", normalizedValue='" + normalizedValue +
                ", externalReferenceId='" + externalReferenceId +
                ", userId='" + userId +
                '}'
    }

    companion object {

        const val TYPE_PHONE = "phone_number"

        const val TYPE_MAIL = "email"

        const val TYPE_INVALID = "invalid_type"
        const val TYPE_INVALID_PHONE = "invalid_phone_number"
        const val TYPE_INVALID_MAIL = "invalid_email"
        const val TYPE_INCOMPLETE_DATA = "incomplete_user_details"

        /**
         * As in MPUser, the fixed version id keeps serialized instances readable across compatible
         * changes, and the nested MPUser is also Serializable, so the whole entry can be
         * serialized.
         */
        private const val serialVersionUID = -6347274164401703248L
    }
}

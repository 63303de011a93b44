/*
 * Serializable record of one phone-book entry and its linked MPUser. It is built from
 * PhoneBookUserBuilder by copying each builder property once, while hasMep is filled separately
 * from the JSON key has_mep. The companion holds the serialization id and string constants for
 * entry types.
 */
package com.mercadopago.android.mpcontacts.core.network.dto

import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@KeepName
class PhoneBookUser private constructor(builder: PhoneBookUserBuilder) : Serializable {

    /**
     * Gson matches this field to the JSON key has_mep and writes it by reflection, bypassing the
     * private setter; without that key it stays false.
     */
    @SerializedName("has_mep")
    var hasMep = false
        private set

    val id: String? = builder.id
    val value: String? = builder.value
    val externalReferenceId: String? = builder.externalReferenceId
    val type: String? = builder.type
    /**
     * MPUser is itself Serializable, so serializing this object also carries the nested user.
     */
    val user: MPUser? = builder.user
    val normalizedValue: String? = builder.normalizedValue
    val userId: String? = builder.userId

    override fun toString(): String {
        return "PhoneBookUser{" +
                "id=" + id +
                ", value='" + value + '\'' +
                ", type='" + type +
                "', user=" + user +
                "', normalizedValue='" + normalizedValue +
                ", externalReferenceId='" + externalReferenceId +
                ", userId='" + userId +
                '}'
    }

    companion object {
        /**
         * Kept fixed so serialized forms stay readable as long as this value is unchanged.
         */
        private const val serialVersionUID = -6347274164401703248L

        const val TYPE_PHONE = "phone_number"
        const val TYPE_MAIL = "email"
        const val TYPE_INCOMPLETE_DATA = "incomplete_user_details"
        const val TYPE_INVALID = "invalid_type"
        const val TYPE_INVALID_MAIL = "invalid_email"
        const val TYPE_INVALID_PHONE = "invalid_phone_number"
    }

    class PhoneBookUserBuilder {
        var id: String? = null
            private set
        var value: String? = null
            private set
        var type: String? = null
            private set
        var user: MPUser? = null
            private set
        var normalizedValue: String? = null
            private set
        var externalReferenceId: String? = null
            private set
        var userId: String? = null
            private set

        override fun toString(): String {
            // Delegates to Any.toString, which gives the class name and hash code rather than the
            // field values.
            return super.toString()
        }
    }
}

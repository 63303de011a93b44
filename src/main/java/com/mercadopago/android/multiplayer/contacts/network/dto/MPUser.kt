/*
 * Holds a user's profile data as read-only fields copied once from an MPUserBuilder, because the
 * private constructor allows no other way to create an instance.
 */
package com.mercadopago.android.multiplayer.contacts.network.dto

import com.google.android.gms.common.annotation.KeepName
import java.io.Serializable

@KeepName
class MPUser private constructor(builder: MPUserBuilder) : Serializable {

    val id: Long = builder.id
    val siteId: String? = builder.siteId
    val type: String? = builder.type
    val permalink: String? = builder.permalink
    val profilePicture: String? = builder.profilePicture

    override fun toString(): String {
        return "MPUser{" +
                "id=" + id +
                ", siteId='" + siteId + '\'' +
                ", type='" + type + '\'' +
                ", permalink='" + permalink + '\'' +
                ", profilePicture='" + profilePicture + '\'' +
                '}'
    }

    companion object {
        /**
         * A fixed version id stops Java serialization from rejecting stored instances after
         * compatible changes to the class.
         */
        private const val serialVersionUID = -7068743383483267708L
    }
}

/*
 * Serializable holder for one user entry: a value, its type, an external reference id and a user
 * id, all nullable and mutable.
 */
package com.mercadopago.android.mpcontacts.core.network.dto

import com.google.android.gms.common.annotation.KeepName
import java.io.Serializable

@KeepName
data class ItemUser(
    var value: String? = null,
    var type: String? = null,
    var externalReferenceId: String? = null,
    var userId: String? = null
): Serializable {

    /**
     * Built by string concatenation, so a null field prints as the word null.
     */
    override fun toString(): String {
        return "PhoneBookUser{" +
                "value='" + value + '\'' +
                ", type='" + type +
                ", externalReferenceId='" + externalReferenceId +
                ", userId='" + userId +
                '}'
    }
}

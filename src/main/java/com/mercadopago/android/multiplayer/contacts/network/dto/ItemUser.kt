/*
 * Holds one contact entry as four mutable strings that all default to null, and the repository
 * uploads lists of these inside a ContactListWrapper.
 */
package com.mercadopago.android.multiplayer.contacts.network.dto

import com.google.android.gms.common.annotation.KeepName
import java.io.Serializable

@KeepName
data class ItemUser(
    var value: String? = null,
    var type: String? = null,
    var externalReferenceId: String? = null,
    var userId: String? = null
) : Serializable {
    override fun toString(): String {
        return "PhoneBookUser{value='$value', type='$type, externalReferenceId='$externalReferenceId, userId='${userId}}"
    }
}

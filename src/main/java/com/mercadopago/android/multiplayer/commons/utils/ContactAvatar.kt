/*
 * Looks up the Contact for a nullable user id from a suspending helper.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.mercadopago.android.multiplayer.contacts.local.entities.Contact

object ContactAvatar {
    /**
     * A null id is passed to getContactSync as an empty string.
     */
    private suspend fun contactFor(userId: String?): Contact =
        getContactSync(userId ?: "")
}

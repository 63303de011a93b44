/*
 * Declares one suspending contact check over an optional recipient, flow and type, returning an
 * untyped result.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import com.mercadopago.android.multiplayer.commons.dto.RecipientInput

interface ContactCheckContract {
    suspend fun checkContacts(recipient: RecipientInput?, flow: String?, type: String?): Any
}

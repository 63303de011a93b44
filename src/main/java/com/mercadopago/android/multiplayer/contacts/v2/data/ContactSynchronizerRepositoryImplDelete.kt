/*
 * Forwards a list of contact entities to the local data source's deleteContacts and returns that
 * call's result.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data

import com.mercadopago.android.multiplayer.contacts.v2.data.local.model.ContactEntity

internal suspend fun ContactSynchronizerRepositoryImpl.delete(contacts: List<ContactEntity>) = with(localDataSource) {
    deleteContacts(contacts)
}

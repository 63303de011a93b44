/*
 * Forwards a list of contact entities to the local data source's insertV2 and returns that call's
 * result.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data

import com.mercadopago.android.multiplayer.contacts.v2.data.local.model.ContactEntity

internal suspend fun ContactSynchronizerRepositoryImpl.insertV2(contacts: List<ContactEntity>) = with(localDataSource) {
    insertV2(contacts)
}

/*
 * Hands the ContactDTO list to the local data source's updateContacts. Because of the block body,
 * it returns Unit rather than that call's result.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data

import com.mercadopago.android.multiplayer.contacts.v2.data.remote.model.ContactDTO

internal suspend fun ContactSynchronizerRepositoryImpl.updateContacts(contactDTOs: List<ContactDTO>) {
    with(localDataSource) {
        updateContacts(contactDTOs)
    }
}

/*
 * Delegates to the local data source's deleteAllContactsV2 and returns its result.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data

internal suspend fun ContactSynchronizerRepositoryImpl.deleteAllContactsV2() = with(localDataSource) {
    deleteAllContactsV2()
}

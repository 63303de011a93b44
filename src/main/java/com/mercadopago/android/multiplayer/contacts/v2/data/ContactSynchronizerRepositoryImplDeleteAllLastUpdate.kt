/*
 * Delegates to the local data source's deleteAllLastUpdate and returns its result.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data

internal suspend fun ContactSynchronizerRepositoryImpl.deleteAllLastUpdate() = with(localDataSource) {
    deleteAllLastUpdate()
}

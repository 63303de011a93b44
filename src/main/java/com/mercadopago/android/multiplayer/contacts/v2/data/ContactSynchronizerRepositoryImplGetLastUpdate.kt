package com.mercadopago.android.multiplayer.contacts.v2.data

/**
 * Delegates to the local data source's getLastUpdate and returns its result.
 */
internal suspend fun ContactSynchronizerRepositoryImpl.getLastUpdate() = with(localDataSource) {
    getLastUpdate()
}

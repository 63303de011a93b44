package com.mercadopago.android.multiplayer.contacts.v2.data

/**
 * Stores the given lastUpdate string through the local data source's updateLastUpdate.
 */
internal suspend fun ContactSynchronizerRepositoryImpl.updateLastUpdate(lastUpdate: String) = with(localDataSource) {
    updateLastUpdate(lastUpdate)
}

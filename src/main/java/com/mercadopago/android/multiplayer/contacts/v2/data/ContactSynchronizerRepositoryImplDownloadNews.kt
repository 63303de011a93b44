/*
 * Passes the lastUpdate string to the remote data source's downloadNews and returns its result.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data

internal suspend fun ContactSynchronizerRepositoryImpl.downloadNews(lastUpdate: String) = with(remoteDataSource) {
    downloadNews(lastUpdate)
}

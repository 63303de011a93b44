/*
 * Passes a ContactDownloadRequest to the remote data source's downloadContacts and returns
 * whatever that call yields.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data

import com.mercadopago.android.multiplayer.contacts.v2.data.remote.model.ContactDownloadRequest

internal suspend fun ContactSynchronizerRepositoryImpl.downloadContacts(request: ContactDownloadRequest) = with(remoteDataSource) {
    downloadContacts(request)
}

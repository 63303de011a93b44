package com.mercadopago.android.multiplayer.contacts.v2.data

import com.mercadopago.android.multiplayer.contacts.v2.data.remote.model.ContactUploadRequest

/**
 * Sends a ContactUploadRequest through the remote data source's uploadContacts and returns
 * whatever that call yields.
 */
internal suspend fun ContactSynchronizerRepositoryImpl.uploadContacts(request: ContactUploadRequest) = with(remoteDataSource) {
    uploadContacts(request)
}

/*
 * Implements ContactDataSource by forwarding each call to one of two sources: the remote source
 * for downloads, news and uploads, and the local source for stored contacts and the last-update
 * marker. Every method runs its delegated call inside withContext on the injected dispatcher, so
 * callers can invoke it from any coroutine context. Results pass back unchanged, except in
 * lastUpdateIsNull, which turns the stored marker into a Boolean. The class holds no state of its
 * own beyond the injected collaborators and enforces no order of calls.
 */
package com.mercadopago.android.mpcontacts.core.v2.data

import com.mercadopago.android.mpcontacts.core.utils.LocalContactsStore
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.DownloadRequestApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.UploadRequestApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.source.ContactsLocalSource
import com.mercadopago.android.mpcontacts.core.v2.data.source.ContactsRemoteSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The dispatcher picks the thread for every call; withContext suspends the caller until the
 * delegated call returns and rethrows any exception it raises.
 */
class ContactSynchronizerRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val localContactsProvider: LocalContactsStore,
    private val localDataSource: ContactsLocalSource,
    private val remoteDataSource: ContactsRemoteSource
) : ContactDataSource {

    /**
     * The return type is inferred from the remote source's result, so it follows whatever that
     * call declares.
     */
    override suspend fun downloadContacts(downloadRequest: DownloadRequestApiModel) = withContext(dispatcher) {
        remoteDataSource.downloadContacts(downloadRequest)
    }

    override suspend fun downloadNews(newsUrl: String) = withContext(dispatcher) {
        remoteDataSource.downloadNews(newsUrl)
    }

    override suspend fun uploadContacts(uploadRequest: UploadRequestApiModel) = withContext(dispatcher) {
        remoteDataSource.uploadContacts(uploadRequest)
    }

    override suspend fun updateContacts(list: List<ContactEntityV2>) = withContext(dispatcher) {
        localDataSource.updateContacts(list)
    }

    override suspend fun getContactsInStatusUploaded() = withContext(dispatcher) {
        localDataSource.getContactsInStatusUploaded()
    }

    override suspend fun getContactsInStatusNew() = withContext(dispatcher) {
        localDataSource.getContactsInStatusNew()
    }

    override suspend fun deleteAllContactsV2() = withContext(dispatcher) {
        localDataSource.deleteAllContactsV2()
    }

    /**
     * True only when the local source holds no last update; any non-null value, whatever its
     * content, gives false.
     */
    override suspend fun lastUpdateIsNull() = withContext(dispatcher) {
        localDataSource.getLastUpdate() == null
    }

    /**
     * Returns the stored marker as is, which may be null when none has been saved.
     */
    override suspend fun getLastUpdate() = withContext(dispatcher) {
        localDataSource.getLastUpdate()
    }

    override suspend fun updateLastUpdate(lastUpdate: String) = withContext(dispatcher) {
        localDataSource.updateLastUpdate(lastUpdate)
    }

    override suspend fun deleteAllLastUpdate() = withContext(dispatcher) {
        localDataSource.deleteAllLastUpdate()
    }

    /**
     * These three methods take ArrayList, while updateContacts accepts any List.
     */
    override suspend fun delete(list: ArrayList<ContactEntityV2>) = withContext(dispatcher) {
        localDataSource.delete(list)
    }

    override suspend fun updateV2(list: ArrayList<ContactEntityV2>) = withContext(dispatcher) {
        localDataSource.updateV2(list)
    }

    override suspend fun insertV2(list: ArrayList<ContactEntityV2>) = withContext(dispatcher) {
        localDataSource.insertV2(list)
    }

    /**
     * The id goes to the local findById unchanged, and its result is returned as is.
     */
    override suspend fun findContactById(id: Int) = withContext(dispatcher) {
        localDataSource.findById(id)
    }

    override suspend fun findContactsFromOwner() = withContext(dispatcher) {
        localDataSource.findContactsFromOwner()
    }
}

/*
 * Creates the contact use cases once, when constructed, from the repositories and tracker it is
 * given. The bulk, upload, download and news use cases share one dispatcher, the same repository
 * and the same tracker, and only the bulk use case also gets the context. The user-URL use case
 * wraps only the room repository. The holder wraps the sync repository, so all of these work on
 * the same data source instance.
 */
package com.mercadopago.android.mpcontacts.core.v2.presentation.di

import android.content.Context
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.mpcontacts.core.tracking.Tracker2
import com.mercadopago.android.mpcontacts.core.v2.data.ContactDataSource
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsBulkUseCase
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsDownloadUseCase
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsNewsUseCase
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsRepositoryHolder
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsUploadUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DomainModule2(
    context: Context,
    room: ContactsRoomRepositoryImpl,
    repository: ContactDataSource,
    contactsTracker: Tracker2
) {

    val bulkUseCase: ContactsBulkUseCase
    val uploadUseCase: ContactsUploadUseCase
    val downloadUseCase: ContactsDownloadUseCase
    val newsUseCase: ContactsNewsUseCase
    val contactsUseCase: UpdateUserUrlUseCase
    val contactsV2UseCase: ContactsRepositoryHolder

    init {
        // Uses the Default dispatcher for use case work, while the repository was built with the
        // IO dispatcher in DataModule2.
        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        bulkUseCase = ContactsBulkUseCase(context, dispatcher, repository, contactsTracker)
        uploadUseCase = ContactsUploadUseCase(dispatcher, repository, contactsTracker)
        downloadUseCase = ContactsDownloadUseCase(dispatcher, repository, contactsTracker)
        newsUseCase = ContactsNewsUseCase(dispatcher, repository, contactsTracker)
        contactsUseCase = UpdateUserUrlUseCase(room)
        contactsV2UseCase = ContactsRepositoryHolder(repository)
    }
}

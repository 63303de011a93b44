/*
 * Holds the use cases and tracker that the view model factory needs, as built by DomainModule2. It
 * also creates the sync handler from the context it receives, so ContactsContainer can read every
 * factory argument from one object.
 */
package com.mercadopago.android.mpcontacts.core.v2.presentation.di

import android.content.Context
import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.mpcontacts.core.tracking.Tracker2
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsBulkUseCase
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsDownloadUseCase
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsNewsUseCase
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsRepositoryHolder
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsUploadUseCase
import com.mercadopago.android.mpcontacts.core.v2.presentation.worker.ContactSyncHandler

class PresentationDependencies(
    context: Context,
    val contactsUseCase: UpdateUserUrlUseCase,
    val contactsV2UseCase: ContactsRepositoryHolder,
    val contactsBulkUseCase: ContactsBulkUseCase,
    val contactsUploadUseCase: ContactsUploadUseCase,
    val contactsDownloadUseCase: ContactsDownloadUseCase,
    val contactsNewsUseCase: ContactsNewsUseCase,
    val contactsTracker: Tracker2) {

    /**
     * The context is used only here and is not kept as a property; each instance creates its own
     * handler.
     */
    val contactsWorker: ContactSyncHandler = ContactSyncHandler(context)

}

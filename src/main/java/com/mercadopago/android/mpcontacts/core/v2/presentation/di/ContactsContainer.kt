/*
 * Builds the contact-sync object graph by hand. buildDependencies creates a data module, passes
 * its two repositories and a new SyncTracker into a domain module, and stores the resulting use
 * cases as PresentationDependencies. createFactory then turns those into a view model factory, so
 * buildDependencies must run first or the factory is null.
 */
package com.mercadopago.android.mpcontacts.core.v2.presentation.di

import android.content.Context
import com.mercadopago.android.mpcontacts.core.tracking.SyncTracker
import com.mercadopago.android.mpcontacts.core.v2.presentation.factory.ContactSynchronizerViewModelFactory
import java.lang.ref.WeakReference

class ContactsContainer(
        context: Context
) {

    /**
     * The context is held weakly, so the container does not keep it alive; if it has been
     * collected, buildDependencies does nothing.
     */
    private val contextRef = WeakReference(context)

    private var dependencies: PresentationDependencies? = null

    private var tracker: SyncTracker? = null

    fun buildDependencies() {
        contextRef.get()?.let {
            tracker = SyncTracker()
            val dataModule = DataModule2(it)
            val repository = dataModule.repository
            val room = dataModule.room
            // If either repository is null, nothing is built and dependencies keeps its previous
            // value, which is null on the first call.
            if ((repository != null) && (room != null) && (tracker != null)) {
                DomainModule2(it, room, repository, tracker!!).let { module ->
                    dependencies = PresentationDependencies(
                        it,
                        module.contactsUseCase,
                        module.contactsV2UseCase,
                        module.bulkUseCase,
                        module.uploadUseCase,
                        module.downloadUseCase,
                        module.newsUseCase,
                        tracker!!
                    )
                }
            }
        }
    }

    /**
     * Returns null until a build has succeeded; each call makes a new factory that shares the same
     * use case, handler and tracker instances.
     */
    fun createFactory(): ContactSynchronizerViewModelFactory? {
        return dependencies?.let {
            ContactSynchronizerViewModelFactory(
                it.contactsUseCase,
                it.contactsV2UseCase,
                it.contactsBulkUseCase,
                it.contactsUploadUseCase,
                it.contactsDownloadUseCase,
                it.contactsNewsUseCase,
                it.contactsWorker,
                it.contactsTracker
            )
        }
    }
}

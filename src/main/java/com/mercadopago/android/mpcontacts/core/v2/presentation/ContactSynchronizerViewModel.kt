/*
 * Loads the user's contacts and reports progress as ContactsState events on one shared flow.
 * startGetContacts picks the path. Without permission it emits Empty. With the
 * "p2p_contacts_use_v2" flag on, it runs the bulk, upload, download and news use cases in order
 * while it watches the v2 local data source. Otherwise it enqueues WorkManager jobs, watches the
 * first job's status and watches the Room repository. The collector classes store each non-empty
 * list in consolidatedContacts, and ConsolidateContacts is emitted after the news step or once the
 * work finishes. Every event goes through emitEvent.
 */
package com.mercadopago.android.mpcontacts.core.v2.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.mpcontacts.core.local.dto.Contact2
import com.mercadopago.android.mpcontacts.core.local.repositories.ContactsRoomRepositoryImpl
import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.mpcontacts.core.tracking.SyncTracker
import com.mercadopago.android.mpcontacts.core.tracking.Tracker2
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.utils.CountryDialCodes
import com.mercadopago.android.mpcontacts.core.v2.data.ContactSynchronizerRepositoryImpl
import com.mercadopago.android.mpcontacts.core.v2.data.local.ContactsLocalDataSourceImpl
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsBulkUseCase
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsDownloadUseCase
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsNewsUseCase
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsRepositoryHolder
import com.mercadopago.android.mpcontacts.core.v2.domain.ContactsUploadUseCase
import com.mercadopago.android.mpcontacts.core.v2.presentation.worker.ContactSyncHandler
import com.mercadopago.android.mpcontacts.core.worker.ContactsSyncWorker
import com.mercadopago.android.mpcontacts.core.worker.DailySyncWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * getContacts and getContactsV2 cast the repositories held by contactsUseCase and
 * contactsV2UseCase to ContactsRoomRepositoryImpl and ContactSynchronizerRepositoryImpl, so those
 * must be the concrete types passed in or the cast throws.
 */
internal class ContactSynchronizerViewModel(
    private val contactsUseCase: UpdateUserUrlUseCase,
    private val contactsV2UseCase: ContactsRepositoryHolder,
    private val contactsBulkUseCase: ContactsBulkUseCase,
    private val contactsUploadUseCase: ContactsUploadUseCase,
    private val contactsDownloadUseCase: ContactsDownloadUseCase,
    private val contactsNewsUseCase: ContactsNewsUseCase,
    private val contactSyncHandler2: ContactSyncHandler,
    private val contactsTracker: Tracker2
) : ViewModel() {

    /**
     * Built with no replay and no buffer, so an event emitted while nobody collects
     * contactSynchronizerEvent() is lost, and emit suspends until every current subscriber has
     * taken it.
     */
    private val _contactSynchronizerEvent: MutableSharedFlow<ContactsState> = MutableSharedFlow()
    /**
     * Holds the latest non-empty list from a collector; while it is still empty, the next
     * non-empty list also produces FirstContacts.
     */
    internal var consolidatedContacts: List<Contact2> = emptyList()

    /**
     * A failure in the news use case emits Failure but does not stop the tracking and
     * ConsolidateContacts below. The quantity is the list size at this moment, which is 0 if the
     * local query has not delivered yet.
     */
    private fun contactsNews(from: String) {
        viewModelScope.launch {
            runCatching {
                contactsNewsUseCase.execute(from)
            }.exceptionOrNull()?.let { emitEvent(ContactsState.Failure(it)) }
            SyncTracker.track("/mplayer/contacts/load", mapOf("from" to from, "quantity" to consolidatedContacts.size))
            emitEvent(ContactsState.ConsolidateContacts(consolidatedContacts))
        }
    }

    /**
     * Each event gets its own coroutine, so callers, including the suspend collectors, return
     * without waiting for subscribers.
     */
    internal fun emitEvent(newUiEffect: ContactsState) {
        viewModelScope.launch {
            _contactSynchronizerEvent.emit(newUiEffect)
        }
    }

    /**
     * If the query setup throws, the error is reported and a flow holding one empty list is used
     * instead, which LocalContactsCollector ignores, so no contacts event follows.
     */
    private fun getContacts(filterType: ContactData, filterByPrefix: Boolean) {
        viewModelScope.launch {
            val repository = contactsUseCase.repository as ContactsRoomRepositoryImpl
            val contacts: Flow<List<Contact2>> = runCatching {
                val siteId = AuthenticationInstance.siteId
                val userId = AuthenticationInstance.userId
                val prefix = if (filterByPrefix) CountryDialCodes.dialCodeFor(siteId) else ""
                ContactsRoomRepositoryImpl.queryContacts(repository.contactsDao, filterType, userId, siteId, prefix)
            }.getOrElse { error ->
                AppMonitoring.errorTracking.addCustomError(error)
                Log.c("Contacts Room")
                flowOf(emptyList())
            }
            // Suspends here for as long as the query flow keeps emitting or until viewModelScope
            // is cancelled.
            contacts.collect(LocalContactsCollector(this@ContactSynchronizerViewModel))
        }
    }

    private fun getContactsSynchronizer(filterType: ContactData, from: String, filterByPrefix: Boolean) {
        // The default of false sends the flow down the WorkManager path whenever the flag cannot
        // be read as enabled.
        if (FeatureFlagChecker.isFeatureEnabled("p2p_contacts_use_v2", false)) {
            syncContacts(from)
            getContactsV2(filterType, filterByPrefix)
        } else {
            // Background sync is not scheduled for these sites
            if (AuthenticationInstance.siteId !in listOf(null, "MLU", "MPE")) {
                val syncRequest = OneTimeWorkRequest.Builder(ContactsSyncWorker::class.java).build()
                val context = contactSyncHandler2.context
                val workManager = WorkManager.getInstance(context)
                // REPLACE cancels any pending or running work under this name, so each call
                // restarts the sync.
                workManager.enqueueUniqueWork("contact_sync_fcm_service", ExistingWorkPolicy.REPLACE, syncRequest)
                // This must be set before workStatusObserver runs below. For the excluded sites
                // the observer reads whatever flow the handler already holds.
                contactSyncHandler2.workInfoFlow = workManager.getWorkInfoByIdLiveData(syncRequest.id).asFlow()
                val constraintsBuilder = Constraints.Builder()
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
                constraintsBuilder.a = true
                val constraints = constraintsBuilder.build()
                // The follow-up job waits DAILY_SYNC_INITIAL_DELAY seconds and needs a connected
                // network before it runs.
                val dailySyncRequest = OneTimeWorkRequest.Builder(DailySyncWorker::class.java)
                    .setInitialDelay(ContactSyncHandler.DAILY_SYNC_INITIAL_DELAY, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .build()
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("incremental_sync_contacts_fcm_service", ExistingWorkPolicy.KEEP, dailySyncRequest)
                Log.g("ContactsSyncServices", "IncrementalSyncJobService: service scheduled")
            }
            // Both calls launch separate coroutines, so status watching and the local query run
            // side by side.
            workStatusObserver()
            getContacts(filterType, filterByPrefix)
        }
    }

    /**
     * Mirrors getContacts, but on the v2 local data source, whose query takes no siteId.
     */
    private fun getContactsV2(filterType: ContactData, filterByPrefix: Boolean) {
        viewModelScope.launch {
            val repository = contactsV2UseCase.repository as ContactSynchronizerRepositoryImpl
            val localDataSource = repository.localDataSource as ContactsLocalDataSourceImpl
            val contacts: Flow<List<Contact2>> = runCatching {
                val siteId = AuthenticationInstance.siteId
                val userId = AuthenticationInstance.userId
                val prefix = if (filterByPrefix) CountryDialCodes.dialCodeFor(siteId) else ""
                ContactsLocalDataSourceImpl.queryContacts(localDataSource.contactsDao, filterType, userId, prefix)
            }.getOrElse { error ->
                AppMonitoring.errorTracking.addCustomError(error)
                Log.c("Contacts Room")
                flowOf(emptyList())
            }
            contacts.collect(V2ContactsCollector(this@ContactSynchronizerViewModel))
        }
    }

    /**
     * The three use cases share one runCatching, so an exception in bulk skips upload and
     * download. Either way contactsNews still runs afterwards.
     */
    private fun syncContacts(from: String) {
        viewModelScope.launch {
            runCatching {
                SyncTracker.track("/mplayer/contacts/sync_process", mapOf("from" to from))
                contactsBulkUseCase.execute(from)
                contactsUploadUseCase.execute(from)
                contactsDownloadUseCase.execute(from)
            }.exceptionOrNull()?.let { emitEvent(ContactsState.Failure(it)) }
            contactsNews(from)
        }
    }

    private fun workStatusObserver() {
        viewModelScope.launch {
            // Null values are skipped. Each WorkInfo goes to WorkStatusCollector until the scope
            // is cancelled.
            contactSyncHandler2.workInfoFlow.filterNotNull().collect(WorkStatusCollector(this@ContactSynchronizerViewModel))
        }
    }

    /**
     * Callers get a read-only view, so only this class can emit.
     */
    fun contactSynchronizerEvent(): SharedFlow<ContactsState> {
        return _contactSynchronizerEvent.asSharedFlow()
    }

    /**
     * The defaults load ALL contacts for "home", filtered by the dial code of the current site.
     */
    fun startGetContacts(hasReadContactsPermission: Boolean, filterType: ContactData = ContactData.ALL, from: String = "home", filterByPrefix: Boolean = true) {
        if (hasReadContactsPermission) {
            getContactsSynchronizer(filterType, from, filterByPrefix)
        } else {
            emitEvent(ContactsState.Empty)
        }
    }

    /**
     * Cancels both unique works by name but leaves the running viewModelScope collectors alone.
     * Any exception from these calls becomes a Failure event.
     */
    fun stopGetContact() {
        runCatching {
            val workManager = WorkManager.getInstance(contactSyncHandler2.context)
            workManager.cancelUniqueWork("contact_sync_fcm_service")
            workManager.cancelUniqueWork("incremental_sync_contacts_fcm_service")
            Log.g("ContactsSyncServices", "All contact sync services stopped")
        }.onFailure { emitEvent(ContactsState.Failure(it)) }
    }
}

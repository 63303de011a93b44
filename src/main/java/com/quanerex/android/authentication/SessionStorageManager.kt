/*
 * Saves, reads and removes the authentication Session across three StorageMechanism instances:
 * secure local storage, legacy local storage and shared preferences. saveSession runs on an IO
 * coroutine. There, one feature flag picks the secure or legacy target, and a second picks
 * SessionRepository or a synchronous write; the trusted user is saved after that. getSession reads
 * synchronously and falls back from secure storage to legacy storage to shared preferences. Each
 * operation is timed by a monitoring span.
 */
package com.quanerex.android.authentication

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.authentication.data.AuthenticationFeatureFlagChecker
import com.quanerex.android.authentication.devicesigning.domain.TrustedDeviceInstance
import com.quanerex.android.authentication.devicesigning.domain.usecase.GetCurrentUserIdUseCase
import com.quanerex.android.authentication.devicesigning.domain.usecase.RemoveSingleSignOnDataUseCase
import com.quanerex.android.authentication.localstorage.catalog.SessionCatalog
import com.quanerex.android.authentication.localstorage.catalog.SessionSecureCatalog
import com.quanerex.android.authentication.localstorage.repository.LocalStorage
import com.quanerex.android.authentication.monitoring.domain.factory.AMSpanFactory
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import com.quanerex.android.authentication.session.domain.repository.SessionRepository
import com.quanerex.android.authentication.tracking.AuthenticationEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("ToBeRemoved")
internal class SessionStorageManager(
    private val sharedPreferences: StorageMechanism,
    // Domain
    private val localStorage: StorageMechanism,
    private val localStorageLegacy: StorageMechanism,
    // Tracking
    private val eventTracker: AuthenticationEventTracker,
    // Feature Flag
    private val featureFlagChecker: AuthenticationFeatureFlagChecker,
    // Repositories
    private val sessionRepository: SessionRepository,
    // Coroutines
    private val schedulerProvider: BaseSchedulerProvider,
    private val removeNonceSSOUseCase: RemoveSingleSignOnDataUseCase,
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    private val trustedDeviceInstance: TrustedDeviceInstance = TrustedDeviceInstance,
) {

    /**
     * Builds the default collaborators: secure storage is backed by SessionSecureCatalog and
     * legacy storage by SessionCatalog.
     */
    @Suppress("ToBeRemoved")
    constructor(
        sharedPreferences: StorageMechanism,
    ) : this(
        sharedPreferences = sharedPreferences,
        localStorage = StorageMechanism(LocalStorage(SessionSecureCatalog())),
        localStorageLegacy = StorageMechanism(LocalStorage(SessionCatalog())),
        eventTracker = AuthenticationEventTracker(),
        featureFlagChecker = AuthenticationFeatureFlagChecker(),
        sessionRepository = SessionRepository(),
        schedulerProvider = SchedulerProvider(),
        removeNonceSSOUseCase = RemoveSingleSignOnDataUseCase(),
        getCurrentUserIdUseCase = GetCurrentUserIdUseCase(),
    )

    //region Sync version with Shared Preferences support
    private fun clearStorage(storageMechanism: StorageMechanism) {
        // Removes the same three pieces that saveSessionSync writes, so a cleared mechanism keeps
        // no leftover scopes or envelopes.
        storageMechanism.removeSession()
        storageMechanism.removeScopes()
        storageMechanism.removeAccessTokenEnvelopes()
    }

    /**
     * Fallback for getSession: returns the legacy session if it passes isValid, and otherwise
     * returns whatever shared preferences hold, with no validity check.
     */
    private fun getLegacySession(): Session =
        localStorageLegacy.retrieveSession().takeIf { it.isValid() } ?: sharedPreferences.retrieveSession()

    private fun saveSessionSync(session: Session, withSecureStorage: Boolean) {
        val localStorageManager = if (withSecureStorage) localStorage else localStorageLegacy
        localStorageManager.saveSession(session)
        // Scopes and envelopes are optional; when they are null, previously stored values are not
        // overwritten or removed.
        session.scopes?.let {
            localStorageManager.saveScopes(it)
        }
        session.accessTokenEnvelopes?.let {
            localStorageManager.saveAccessTokenEnvelopes(it)
        }
    }
    //endregion

    private suspend fun saveTrustedUser(session: Session) = getCurrentUserIdUseCase.invoke(session)
        ?.let {
            // Runs only when a user id can be derived from the session; otherwise nothing is
            // saved.
            trustedDeviceInstance.saveTrustedUser(it)
        }

    private suspend fun storageSession(
        session: Session,
        withSecureStorage: Boolean,
        parentSpan: AMSpan?,
    ) {
        // FLAG_DEFAULT_STATUS is false, so the synchronous saveSessionSync path is the default.
        val asyncStorageEnable =
            featureFlagChecker.isFeatureEnabled(ASYNC_STORAGE_FLAG_ID, FLAG_DEFAULT_STATUS, session)
        val saveSessionSpan = if (asyncStorageEnable) {
            // The span is created before the write inside apply and finished afterwards, so its
            // duration covers the write.
            AMSpanFactory(SAVE_ASYNC_SESSION_OPERATION_NAME, parentSpan).create().apply {
                sessionRepository.save(session, withSecureStorage)
            }
        } else {
            AMSpanFactory(SAVE_SYNC_SESSION_OPERATION_NAME, parentSpan).create().apply {
                saveSessionSync(session, withSecureStorage)
            }
        }
        saveSessionSpan.finish()
    }

    fun getSession(parentSpan: AMSpan): Session {
        val getSessionSpan =
            AMSpanFactory(GET_SYNC_SESSION_OPERATION_NAME, parentSpan).create()

        // Example: if secure storage holds an invalid session and legacy storage a valid one, the
        // legacy session is returned; if both are invalid, the shared preferences session is
        // returned.
        val session = localStorage.retrieveSession().takeIf {
            it.isValid()
        } ?: getLegacySession()

        getSessionSpan.finish()

        return session
    }

    fun removeSession(parentSpan: AMSpan): Session {
        val removeSessionSpan =
            AMSpanFactory(REMOVE_ASYNC_SESSION_OPERATION_NAME, parentSpan).create()

        // Shared preferences are cleared synchronously, while SSO data and repository removal run
        // in an untracked IO coroutine, so the span finishes and the method returns before they
        // complete.
        clearStorage(sharedPreferences)

        CoroutineScope(schedulerProvider.io()).launch {
            removeNonceSSOUseCase.invoke()
            sessionRepository.remove()
        }
        removeSessionSpan.finish()

        return sharedPreferences.retrieveSession()
    }

    fun saveSession(session: Session, parentSpan: AMSpan) {
        // A new scope is created on each call and not kept, so saveSession returns before anything
        // is written and the caller cannot wait for or cancel the job.
        CoroutineScope(schedulerProvider.io()).launch {
            val withSecureStorage =
                featureFlagChecker.isFeatureEnabled(SECURE_SAVE_FLAG_ID, FLAG_DEFAULT_STATUS, session)
            val eventOrigin = if (withSecureStorage) ORIGIN_LOCAL_STORAGE else ORIGIN_LOCAL_STORAGE_LEGACY
            eventTracker.trackSessionSave(eventOrigin)
            storageSession(session, withSecureStorage, parentSpan)
            // Runs only after storageSession has finished, because both steps run in order within
            // the same coroutine.
            saveTrustedUser(session)
        }
    }

    companion object {
        /**
         * Flag ids are evaluated per session through featureFlagChecker, and both fall back to
         * FLAG_DEFAULT_STATUS.
         */
        private const val SECURE_SAVE_FLAG_ID = "auth_session_local_storage_save"
        private const val ASYNC_STORAGE_FLAG_ID = "auth_session_async_storage"

        private const val FLAG_DEFAULT_STATUS = false

        private const val ORIGIN_LOCAL_STORAGE = "localStorage"
        private const val ORIGIN_LOCAL_STORAGE_LEGACY = "localStorageLegacy"

        private const val REMOVE_ASYNC_SESSION_OPERATION_NAME = "Authentication - Remove Async Session"
        private const val SAVE_SYNC_SESSION_OPERATION_NAME = "AuthenticationSaveSyncSession"
        private const val GET_SYNC_SESSION_OPERATION_NAME = "AuthenticationGetSyncSession"
        private const val SAVE_ASYNC_SESSION_OPERATION_NAME = "AuthenticationSaveAsyncSession"
    }
}

/*
 * Keeps one ESC string per card in a local key-value map, but only while the device has
 * lock-screen protection, and tracks an event for each outcome. Each event is tagged with the
 * session, flow, identifier and checkout values set beforehand. Public save, get and delete calls
 * take either a card id or card first and last digits, which TempKeyGenerator turns into a key.
 * They are checked and then passed to private helpers that read the storage map, change it and
 * write it back through saveMap. Successful local saves are also sent to RemoteEscWriter when
 * isMirrorAppInstalled is true. The internal repository methods take ESC data arriving from the
 * remote side.
 */
package com.mercadopago.ml_esc_manager

import android.content.Context
import com.mercadopago.ml_esc_manager.di.CrabDIFeatureFlagManager
import com.mercadopago.ml_esc_manager.di.Dependencies
import com.mercadopago.ml_esc_manager.di.EscManagerModule
import com.mercadopago.ml_esc_manager.extensions.isMirrorAppInstalled
import com.mercadopago.ml_esc_manager.internal.Preconditions
import com.mercadopago.ml_esc_manager.internal.ProtectionManager
import com.mercadopago.ml_esc_manager.internal.ProtectionManagerImpl
import com.mercadopago.ml_esc_manager.internal.StorageManager
import com.mercadopago.ml_esc_manager.internal.StorageManagerImpl
import com.mercadopago.ml_esc_manager.internal.TempKeyGenerator
import com.mercadopago.ml_esc_manager.internal.events.DeleteAllEvent
import com.mercadopago.ml_esc_manager.internal.events.DeleteMigrationEvent
import com.mercadopago.ml_esc_manager.internal.events.DeletedEscEvent
import com.mercadopago.ml_esc_manager.internal.events.InvalidEscEvent
import com.mercadopago.ml_esc_manager.internal.events.InvalidKeyEvent
import com.mercadopago.ml_esc_manager.internal.events.ReadEscEvent
import com.mercadopago.ml_esc_manager.internal.events.SaveEscEvent
import com.mercadopago.ml_esc_manager.internal.events.SaveMigrationEvent
import com.mercadopago.ml_esc_manager.internal.events.StorageErrorEvent
import com.mercadopago.ml_esc_manager.internal.events.SyncEvent
import com.mercadopago.ml_esc_manager.internal.events.UnavailableEvent
import com.mercadopago.ml_esc_manager.model.ErrorReason
import com.mercadopago.ml_esc_manager.model.Operation
import com.quanerex.android.escmanager.model.Reason
import java.util.Collections
import java.util.UUID

@Deprecated(message = "This project will be removed, use the smart-tokenization integration")
class ESCManager internal constructor(
    private val applicationContext: Context,
    private val protectionManager: ProtectionManager,
    private val storageManager: StorageManager,
    private val remoteEscWriter: RemoteEscWriter
) {
    /**
     * These four default to placeholder text until their setters run. Every event below reads
     * their current values, so set them before saving or reading if events should carry real
     * context.
     */
    private var sessionId = "SESSION_NOT_PROVIDED"
    private var flow = "FLOW_NOT_PROVIDED"
    private var identifier = "IDENTIFIER_NOT_PROVIDED"
    private var checkoutId = "CHECKOUT_ID_NOT_PROVIDED"

    /**
     * Asks ProtectionManager again on every read. The same check decides whether save stores data
     * and whether getEscByKey returns it.
     */
    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    val isESCEnabled: Boolean
        get() = protectionManager.hasLockScreenProtected()

    /**
     * Holds the keys of the stored map at the time of the call, in a read-only wrapper. It can
     * contain both card ids and keys built from digits.
     */
    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    val savedCardIds: Set<String>
        get() = Collections.unmodifiableSet(storageManager.getStorageMap().keys)

    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    fun setFlow(flow: String) {
        this.flow = flow
    }

    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    fun setCheckoutId(checkoutId: String) {
        this.checkoutId = checkoutId
    }

    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    fun setIdentifier(identifier: String) {
        this.identifier = identifier
    }

    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    fun deleteESCWith(key: String) {
        // Uses NO_REASON and the file-level DEFAULT detail. The chain of overloads ends in the one
        // that takes an operation, which is where an empty key gets tracked.
        deleteESCWith(key = key, reason = Reason.NO_REASON, detail = DEFAULT)
    }

    fun deleteESCWith(key: String, reason: Reason, detail: String?) {
        deleteESCWith(key = key, reason = reason, detail = detail, operation = null)
    }

    fun deleteESCWith(
        cardFirstDigits: String,
        cardLastDigits: String,
        reason: Reason,
        detail: String?
    ) {
        deleteESCWith(
            cardFirstDigits = cardFirstDigits,
            cardLastDigits = cardLastDigits,
            reason = reason,
            detail = detail,
            operation = null
        )
    }

    /**
     * Uses the card id as the key as given. Returns false for an empty key, an empty esc or a
     * device without lock-screen protection.
     */
    fun saveESCWith(cardId: String, esc: String?): Boolean =
        validateKeyAndEscBeforeSaving(cardId, esc)

    fun saveESCWith(cardFirstDigits: String, cardLastDigits: String, esc: String?): Boolean {
        var saved = false

        // When keysProvided is false, no key is built and nothing is stored. Only an
        // InvalidKeyEvent with SAVE intention is tracked, and the method returns false.
        val keysProvided = Preconditions.isNotEmptyOrNull(cardFirstDigits, cardLastDigits)

        if (keysProvided) {
            val key = TempKeyGenerator.with(cardFirstDigits, cardLastDigits)
            saved = validateKeyAndEscBeforeSaving(key, esc)
        } else {
            InvalidKeyEvent.create(
                sessionId = sessionId,
                flow = flow,
                identifier = identifier,
                checkoutId = checkoutId,
                intention = "SAVE"
            ).track()
        }

        return saved
    }

    /**
     * The checks run in a fixed order. An empty key stops everything with an InvalidKeyEvent. A
     * valid key with an empty esc is treated as a request to remove that key: saving null for "c1"
     * deletes "c1" with reason NO_ESC and returns false.
     */
    private fun validateKeyAndEscBeforeSaving(key: String?, esc: String?): Boolean {
        val noKeyProvided = key == null || key.isEmpty()

        if (noKeyProvided) {
            InvalidKeyEvent.create(
                sessionId = sessionId,
                flow = flow,
                identifier = identifier,
                checkoutId = checkoutId,
                intention = "SAVE"
            ).track()
            return false
        }

        val emptyEsc = esc == null || esc.isEmpty()
        if (emptyEsc) {
            InvalidEscEvent.create(
                sessionId = sessionId,
                flow = flow,
                checkoutId = checkoutId,
                key = key,
                intention = "SAVE",
                identifier = identifier
            ).track()

            deleteESCWith(key = key, reason = Reason.NO_ESC, detail = null)
            return false
        }

        return save(key = key, esc = esc)
    }

    /**
     * Tries the card id first. If that finds nothing and both digit strings are non-empty, it
     * tries the key built from the digits. triedKeys records every key attempted so the final
     * UnavailableEvent can list them.
     */
    fun getESC(cardId: String?, cardFirstDigits: String?, cardLastDigits: String?): String {
        var esc = ""
        val triedKeys = ArrayList<String>()
        var temporalESC: String
        var temporalKey: String
        if (cardId != null && !cardId.isEmpty()) {
            temporalKey = cardId
            triedKeys.add(temporalKey)
            temporalESC = getEscByKey(key = temporalKey)
            if (temporalESC.isNotEmpty()) {
                esc = temporalESC
            }
        }

        // This is reached when no card id was given or its lookup came back empty. This branch
        // returns temporalESC at once, even when it is empty, so the UnavailableEvent at the end
        // is skipped here. getEscByKey has already tracked its own event for the digit key.
        if (esc.isEmpty() && cardFirstDigits != null && !cardFirstDigits.isEmpty() && cardLastDigits != null && !cardLastDigits.isEmpty()) {

            temporalKey = TempKeyGenerator.with(cardFirstDigits, cardLastDigits)

            triedKeys.add(temporalKey)

            temporalESC = getEscByKey(key = temporalKey)
            // Migration needs both a card id and a value found under the digit key. Example: "c1"
            // holds nothing and the digit key holds "x". Then "c1" gets "x", the digit key is
            // removed, and "x" is returned.
            if (cardId != null && !cardId.isEmpty() && temporalESC.isNotEmpty()) {
                migrate(
                    cardId = cardId,
                    temporalKey = temporalKey,
                    temporalESC = temporalESC
                )
            }

            return temporalESC
        }

        // Only reached when the digit branch was skipped. triedKeys.toString() gives text such as
        // "[c1]", or "[]" when no key was tried.
        if (esc.isEmpty()) {
            UnavailableEvent.create(
                sessionId = sessionId,
                flow = flow,
                identifier = identifier,
                checkoutId = checkoutId,
                key = triedKeys.toString(),
                reason = ErrorReason.EMPTY_VALUE.description
            ).track()
        }
        return esc
    }

    /**
     * Builds a new mutable map on every access. The keys are the companion constants and the
     * values are the current context fields.
     */
    internal val escBaseInfo: MutableMap<String, String>
        get() = mutableMapOf(
            SESSION_ID to sessionId,
            FLOW_ID to flow,
            IDENTIFIER_ID to identifier,
            CHECKOUT_ID to checkoutId
        )

    internal val repository: Map<String, String>
        get() = storageManager.getStorageMap()


    /**
     * Stored entries stay, but an incoming key that already exists overwrites the stored value
     * because putAll runs last. The event's quantity counts only the incoming entries, not the
     * merged total.
     */
    internal fun mergeRepository(
        repository: Map<String, String>,
        sessionId: String,
        flow: String,
        syncId: String,
        identifier: String,
        checkoutId: String
    ) {
        val mergedRepository = storageManager.getStorageMap().toMutableMap()
        mergedRepository.putAll(repository)

        storageManager.saveMap(mergedRepository) // merge persisted esc cards

        SyncEvent.create(
            type = SyncEvent.Type.ALL_ESC_SYNC_DONE,
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            quantity = repository.size,
            syncId = syncId
        ).track()
    }

    /**
     * Writes to local storage only, with no SaveEscEvent and no new remote sync request. The
     * SyncEvent carries the caller's context values, not this instance's fields.
     */
    internal fun saveRemoteEsc(
        key: String,
        esc: String,
        sessionId: String,
        flow: String,
        identifier: String,
        checkoutId: String,
        syncId: String,
    ) {
        saveEsc(key = key, esc = esc)

        SyncEvent.create(
            type = SyncEvent.Type.SINGLE_ESC_SYNC_DONE,
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            quantity = 1,
            syncId = syncId
        ).track()
    }

    /**
     * Unlike mergeRepository, this replaces the whole stored map, so any key missing from
     * repository is dropped.
     */
    internal fun saveRepository(
        repository: Map<String, String>,
        sessionId: String,
        flow: String,
        syncId: String,
        identifier: String,
        checkoutId: String
    ) {
        storageManager.saveMap(repository)

        SyncEvent.create(
            type = SyncEvent.Type.ALL_ESC_SYNC_DONE,
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            quantity = repository.size,
            syncId = syncId
        ).track()
    }

    /**
     * Without lock-screen protection, every stored ESC is wiped and "" is returned, so a read can
     * clear storage. With protection, a null stored value tracks UnavailableEvent, and the return
     * inside run exits this whole function. That means ReadEscEvent fires only for non-null
     * values.
     */
    private fun getEscByKey(key: String): String {
        return if (protectionManager.hasLockScreenProtected()) {
            val esc = storageManager.getStoredValueForKey(key) ?: run {
                UnavailableEvent.create(
                    sessionId = sessionId,
                    flow = flow,
                    identifier = identifier,
                    checkoutId = checkoutId,
                    key = key,
                    reason = ErrorReason.EMPTY_VALUE.description
                ).track()

                return ""
            }

            ReadEscEvent.create(
                sessionId = sessionId,
                flow = flow,
                identifier = identifier,
                checkoutId = checkoutId,
                key = key
            ).track()

            esc
        } else {
            UnavailableEvent.create(
                sessionId = sessionId,
                flow = flow,
                identifier = identifier,
                checkoutId = checkoutId,
                key = key,
                reason = ErrorReason.NO_LOCK_SCREEN_PROTECTION.description
            ).track()

            deleteAllESC()
            ""
        }
    }

    /**
     * The result reflects only the lock-screen check, not whether saveMap succeeded. It is true
     * whenever protection exists.
     */
    private fun save(key: String, esc: String): Boolean {
        val hasLockScreenProtected = protectionManager.hasLockScreenProtected()

        if (hasLockScreenProtected) {
            // The local write happens before the remote request, so the remote side is only asked
            // to copy a value already stored here.
            saveLocalEsc(key = key, esc = esc)
            syncEscRemotely(cardId = key, esc = esc)
        } else {
            UnavailableEvent.create(
                sessionId = sessionId,
                flow = flow,
                identifier = identifier,
                checkoutId = checkoutId,
                key = key,
                reason = ErrorReason.NO_LOCK_SCREEN_PROTECTION.description
            ).track()

            deleteAllESC()
        }

        return hasLockScreenProtected
    }

    /**
     * The value is written and synced under the new key before the old key is removed. If
     * execution stops between these steps, the value sits under both keys rather than neither.
     */
    private fun migrate(cardId: String, temporalKey: String, temporalESC: String) {
        saveLocalEsc(key = cardId, esc = temporalESC)
        syncEscRemotely(cardId = cardId, esc = temporalESC)

        SaveMigrationEvent.create(
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            key = cardId
        ).track()

        val map = storageManager.deleteOfStorageMap(temporalKey)
        storageManager.saveMap(map)

        DeleteMigrationEvent.create(
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            key = temporalKey
        ).track()
    }

    /**
     * deleteOfStorageMap provides the map without the key, and saveMap's boolean result decides
     * which event is tracked. DeletedEscEvent fires only when the write reports success; otherwise
     * StorageErrorEvent fires with DELETE intention.
     */
    private fun deleteEsc(
        key: String,
        reason: Reason,
        detail: String?,
        operation: Operation? = null
    ) {
        val newMap = storageManager.deleteOfStorageMap(key = key)
        val isSavedSuccessfully = storageManager.saveMap(map = newMap)
        if (isSavedSuccessfully) {
            DeletedEscEvent.create(
                sessionId = sessionId,
                flow = flow,
                identifier = identifier,
                checkoutId = checkoutId,
                key = key,
                reason = reason,
                detail = detail,
                operation = operation
            ).track()
        } else {
            StorageErrorEvent.create(
                sessionId = sessionId,
                flow = flow,
                identifier = identifier,
                checkoutId = checkoutId,
                key = key,
                intention = "DELETE",
                errorReason = ErrorReason.STORAGE_ERROR.description
            ).track()
        }
    }

    private fun saveLocalEsc(key: String, esc: String) {
        saveEsc(
            key = key,
            esc = esc
        )

        SaveEscEvent.create(sessionId, flow, key, identifier, checkoutId).track()
    }

    /**
     * The result of saveMap is dropped here, so saveLocalEsc, migrate and saveRemoteEsc report no
     * storage failure.
     */
    private fun saveEsc(key: String, esc: String) {
        val newMap = storageManager.addToStorageMap(key = key, value = esc)
        storageManager.saveMap(map = newMap)
    }

    /**
     * Nothing is sent and no event is tracked unless the extension reports the app installed. Each
     * request gets a new random syncId, and the same value goes to both the writer and the
     * SINGLE_ESC_SYNC_REQUEST event.
     */
    private fun syncEscRemotely(cardId: String, esc: String) {
        if (!applicationContext.isMirrorAppInstalled()) return

        val syncId = UUID.randomUUID().toString()
        remoteEscWriter.startWriteEscIntent(
            applicationContext,
            cardId,
            esc,
            sessionId,
            flow,
            syncId,
            checkoutId
        )

        SyncEvent.create(
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            type = SyncEvent.Type.SINGLE_ESC_SYNC_REQUEST,
            quantity = 1,
            syncId = syncId
        ).track()
    }

    /**
     * The event is tracked before the write, so it fires even if saveMap fails. The boolean result
     * is ignored by the callers in this class.
     */
    private fun deleteAllESC(): Boolean {
        DeleteAllEvent.create(sessionId, flow, identifier, checkoutId).track()
        return storageManager.saveMap(emptyMap())
    }

    @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
    fun deleteESCWith(
        cardFirstDigits: String,
        cardLastDigits: String
    ) {
        deleteESCWith(
            cardFirstDigits = cardFirstDigits,
            cardLastDigits = cardLastDigits,
            reason = Reason.NO_REASON,
            detail = DEFAULT
        )
    }

    fun deleteESCWith(
        key: String,
        reason: Reason,
        detail: String?,
        operation: Operation?
    ) {
        // An empty key is only tracked here. The deletion still runs with that empty key.
        trackInvalidKeyIfNeeded(key)
        deleteEsc(key = key, reason = reason, detail = detail, operation = operation)
    }

    fun deleteESCWith(
        cardFirstDigits: String,
        cardLastDigits: String,
        reason: Reason,
        detail: String?,
        operation: Operation?
    ) {
        // The digits are not checked for emptiness first. If the generated key is empty, the
        // InvalidKeyEvent fires and deletion still proceeds.
        val key = TempKeyGenerator.with(cardFirstDigits, cardLastDigits)

        trackInvalidKeyIfNeeded(key)

        deleteEsc(
            key = key,
            reason = reason,
            detail = detail,
            operation = operation
        )
    }

    private fun trackInvalidKeyIfNeeded(key: String) {
        val noKeyProvided = key.isEmpty()
        if (noKeyProvided) {
            InvalidKeyEvent.create(
                sessionId = sessionId,
                flow = flow,
                identifier = identifier,
                checkoutId = checkoutId,
                intention = "DELETE"
            ).track()
        }
    }

    /**
     * These four constants are the keys of escBaseInfo.
     */
    companion object {
        const val SESSION_ID = "SESSION_ID"
        const val FLOW_ID = "FLOW_ID"
        const val IDENTIFIER_ID = "IDENTIFIER_ID"
        const val CHECKOUT_ID = "CHECKOUT_ID"

        @JvmStatic
        fun create(context: Context): ESCManager {
            // When the flag is on, the context argument is unused and the instance comes from the
            // module's provider. Otherwise a new instance is built on each call, using the
            // application context for every component.
            return if (CrabDIFeatureFlagManager.isCrabDIEnabled()) {
                EscManagerModule.escManager.get()
            } else {
                ESCManager(
                    applicationContext = context.applicationContext,
                    protectionManager = ProtectionManagerImpl(context.applicationContext),
                    storageManager = StorageManagerImpl(context = context.applicationContext),
                    remoteEscWriter = Dependencies.instance.remoteEscWriter
                )
            }
        }

        /**
         * Sets the session id on whatever instance the single-argument create returns.
         */
        @JvmStatic
        @Deprecated(message = "This project will be removed, use the smart-tokenization integration")
        fun create(context: Context, sessionId: String): ESCManager =
            create(context).apply { setSessionId(sessionId) }
    }
}

/**
 * The detail value that the deprecated delete overloads send when the caller supplies none.
 */
private const val DEFAULT = "default"

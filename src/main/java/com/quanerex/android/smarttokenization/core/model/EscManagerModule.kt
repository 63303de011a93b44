/*
 * Routes reads, saves and deletes of ESC values to one of two managers, chosen by
 * EscManagerFeatureFlag.isEscManagerEnabled(): the internal EscManager or the external ESCManager,
 * which is set up with session, flow, checkout id and identifier. On the internal path, deletes
 * and lookups edit the EscFileStorage map directly and report outcomes through the manager's
 * tracker. Lookups try the card id first, then an id built from the first and last digits, and
 * move any value found there to the card id. The flag is read on every method call, but
 * savedCardIds and isESCEnabled read it only once, when the module is constructed.
 */
package com.quanerex.android.smarttokenization.core.model

import android.content.Context
import com.quanerex.android.escmanager.core.EscManager
import com.quanerex.android.escmanager.core.internal.EscEnabledFlag
import com.quanerex.android.escmanager.core.internal.EscFileStorage
import com.quanerex.android.escmanager.core.internal.TemporalIdFactory
import com.quanerex.android.escmanager.core.internal.TextValidator
import com.quanerex.android.escmanager.model.ErrorReason
import com.quanerex.android.smarttokenization.core.provider.EscManagerFeatureFlag
import com.mercadopago.ml_esc_manager.ESCManager
import com.mercadopago.ml_esc_manager.model.Operation
import com.quanerex.android.escmanager.model.Reason
import java.util.Collections

class EscManagerModule(
    val context: Context,
    val flowId: String,
    val deviceProfileId: String,
    val identifier: String
) {
    /**
     * Evaluated once at construction, not on each read; the internal path wraps the storage map's
     * key set in a read-only view.
     */
    val savedCardIds: Set<String> = if (EscManagerFeatureFlag.isEscManagerEnabled()) {
        val storage = (escManagerInternal.storage as EscFileStorage).getEscStorage()
        Collections.unmodifiableSet(storage.keys)
    } else {
        escManagerExternal.savedCardIds
    }

    /**
     * Also fixed at construction; the internal path reads the EscEnabledFlag of a newly built
     * manager.
     */
    val isESCEnabled: Boolean = if (EscManagerFeatureFlag.isEscManagerEnabled()) {
        (escManagerInternal.flagged as EscEnabledFlag).isEnabled
    } else {
        escManagerExternal.isESCEnabled
    }

    /**
     * There is no backing field, so every access builds a new EscManager; methods keep it in a
     * local so their steps share one instance.
     */
    private val escManagerInternal: EscManager
        get() = EscManager.Builder(context, flowId, CHECKOUT_ID_INTERNAL, deviceProfileId, identifier).build()

    /**
     * Also rebuilt on every access, and given the session, flow, checkout and identifier settings
     * each time.
     */
    private val escManagerExternal: ESCManager
        get() = ESCManager.create(context.applicationContext).apply {
            setSessionId(deviceProfileId)
            setFlow(flowId)
            setCheckoutId(CHECKOUT_ID)
            // The label makes this pass the module's identifier rather than any identifier of the
            // apply receiver.
            setIdentifier(this@EscManagerModule.identifier)
        }

    /**
     * On the internal path, models are matched by their value strings, and the tracked event is
     * either a delete or a storage error, depending on whether the rewritten map was persisted.
     */
    fun deleteESCWith(key: String, reason: Reason, detail: String?, operation: Operation?) {
        // A null detail is tracked as an empty string.
        val description = detail ?: ""
        if (EscManagerFeatureFlag.isEscManagerEnabled()) {
            // Maps the public models to the internal ESC manager's models
            val internalReason = com.quanerex.android.escmanager.model.Reason
                .entries.firstOrNull { it.value == reason.value }
                ?: com.quanerex.android.escmanager.model.Reason.UNEXPECTED_TOKENIZATION_ERROR

            // Null when operation is null or no internal operation has the same value; an empty
            // string is then tracked.
            val internalOperation = operation?.let { op ->
                com.quanerex.android.escmanager.model.Operation
                    .entries.firstOrNull { it.value == op.value }
            }

            val manager = escManagerInternal
            val tracker = manager.tracker

            val value = EscOperationType.DELETE.description
            // An empty key is only reported; the removal and the write below still run.
            if (key.isEmpty()) tracker.trackInvalidKey(value)

            val storage = manager.storage as EscFileStorage
            val storageMap = storage.getEscStorage()
            storageMap.remove(key)
            // The whole map is written back after the removal, and the result of this write
            // decides which event is tracked.
            val writeSuccess = storage.writeMap(storageMap)
            if (writeSuccess) {
                val map = mapOf(
                    "key" to key,
                    "reason" to internalReason.value,
                    "detail" to description,
                    "operation" to (internalOperation?.value ?: "")
                )
                tracker.track("/delete", map)
            } else {
                val map = mapOf(
                    "key" to key,
                    "intention" to EscOperationType.DELETE.description,
                    "error_reason" to ErrorReason.STORAGE_ERROR.description
                )
                tracker.track("/storage_error", map)
            }
        } else {
            escManagerExternal.deleteESCWith(key, reason, detail, operation)
        }
    }

    /**
     * Returns the stored value, or an empty string when nothing is found. Example: if cardId "123"
     * has no value and both digit parts are present, the digits-based id is tried; a hit there is
     * copied to "123" and removed from the old id.
     */
    fun getESC(cardId: String?, cardFirstDigits: String?, cardLastDigits: String?): String {
        return if (EscManagerFeatureFlag.isEscManagerEnabled()) {
            val manager = escManagerInternal
            val usedKeys = mutableListOf<String>()
            if (!cardId.isNullOrEmpty()) {
                usedKeys.add(cardId)
                val esc = manager.getEsc(cardId)
                if (esc.isNotEmpty()) return esc
            }
            val tracker = manager.tracker
            // Reached when the card id is absent or had no value; the tracked keys are those
            // already tried, which is an empty string if no card id was given.
            if (cardFirstDigits.isNullOrEmpty() || cardLastDigits.isNullOrEmpty()) {
                val keys = usedKeys.joinToString()
                tracker.trackUnavailable(keys, ErrorReason.EMPTY_VALUE.description)
                return ""
            }
            val firstLastDigits = TemporalIdFactory.buildTemporalId(
                cardFirstDigits,
                cardLastDigits
            )
            usedKeys.add(firstLastDigits)
            val esc = manager.getEsc(firstLastDigits)
            // Moves an ESC found under the digits-based id to the card id
            if (!cardId.isNullOrEmpty() && esc.isNotEmpty()) {
                manager.storeEsc(cardId, esc)
                manager.storeEscBackup(cardId, esc)
                tracker.track("/save_migration", mapOf("key" to cardId))
                val storage = manager.storage as EscFileStorage
                val storageMap = storage.getEscStorage()
                storageMap.remove(firstLastDigits)
                storage.writeMap(storageMap)
                tracker.track("/delete_migration", mapOf("key" to cardId))
            }
            // Also returned when empty, so a miss on both keys gives an empty string without an
            // unavailable event.
            esc
        } else {
            escManagerExternal.getESC(cardId, cardFirstDigits, cardLastDigits)
        }
    }

    fun saveESCWith(cardId: String, esc: String): Boolean {
        return if (EscManagerFeatureFlag.isEscManagerEnabled()) {
            val manager = escManagerInternal
            manager.saveEsc(cardId, esc)
        } else {
            escManagerExternal.saveESCWith(cardId, esc)
        }
    }

    /**
     * Saves under the digits-based id that getESC falls back to; if either part is empty, an
     * invalid key is tracked and false is returned without saving.
     */
    fun saveESCWith(cardFirstDigits: String, cardLastDigits: String, esc: String?): Boolean {
        return if (EscManagerFeatureFlag.isEscManagerEnabled()) {
            val manager = escManagerInternal
            return if (TextValidator.areAllNotEmpty(cardFirstDigits, cardLastDigits)) {
                manager.saveEsc(
                    TemporalIdFactory.buildTemporalId(cardFirstDigits, cardLastDigits),
                    esc
                )
            } else {
                manager.tracker.trackInvalidKey(EscOperationType.SAVE.description)
                false
            }
        } else {
            escManagerExternal.saveESCWith(cardFirstDigits, cardLastDigits, esc)
        }
    }
}

/**
 * Checkout id for the external manager; the internal builder takes CHECKOUT_ID_INTERNAL instead.
 */
private const val CHECKOUT_ID: String = "smart_tokenization"

private const val CHECKOUT_ID_INTERNAL: String = "smart_tokenization_esc_manager"

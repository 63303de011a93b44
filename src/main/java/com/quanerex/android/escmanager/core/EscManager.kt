package com.quanerex.android.escmanager.core

import android.content.Context
import com.quanerex.android.escmanager.core.internal.EscEnabledFlag
import com.quanerex.android.escmanager.core.internal.EscFileStorage
import com.quanerex.android.escmanager.core.internal.EscInternalCallback
import com.quanerex.android.escmanager.core.internal.EscInternalListener
import com.quanerex.android.escmanager.core.internal.TextValidator
import com.quanerex.android.escmanager.core.track.EscTracker
import com.quanerex.android.escmanager.core.track.model.BaseInfo
import com.quanerex.android.escmanager.model.ErrorReason
import com.quanerex.android.melidata.MeliDataTracker

/**
 * The in-app ESC manager: keeps each card's ESC in the app's private [EscFileStorage], keyed by
 * card id (or by a temporal id built from the card's digits), and tracks every operation with the
 * session, flow, checkout and identifier it was built with.
 */
class EscManager private constructor(
    val context: Context,
    val flowId: String,
    val checkoutId: String,
    val sessionId: String,
    val identifier: String,
) {
    /** The file storage; callers cast it to [EscFileStorage] to read or rewrite the whole map. */
    val storage: EscInternalCallback = EscFileStorage(context)

    /** The remote switch for keeping ESCs; callers cast it to [EscEnabledFlag]. */
    val flagged: EscInternalListener = EscEnabledFlag()

    val tracker: EscTracker = EscTracker(
        MeliDataTracker.INSTANCE,
        BaseInfo(sessionId = sessionId, flowId = flowId, identifier = identifier, checkoutId = checkoutId)
    )

    private val fileStorage get() = storage as EscFileStorage

    /** The ESC stored under [key], or "" when there is none. */
    fun getEsc(key: String): String {
        val esc = fileStorage.getEscStorage()[key] as? String
        if (esc.isNullOrEmpty()) {
            tracker.trackUnavailable(key, ErrorReason.EMPTY_VALUE.description)
            return ""
        }
        return esc
    }

    /** Writes [esc] under [key]; true when the storage file was written. */
    fun storeEsc(key: String, esc: String?): Boolean {
        val map = fileStorage.getEscStorage()
        map[key] = esc
        return fileStorage.writeMap(map)
    }

    /**
     * Keeps a second copy of [esc] under [key] in the backup preferences, so a storage file lost
     * on a failed write can be rebuilt.
     */
    fun storeEscBackup(key: String, esc: String?) {
        context.getSharedPreferences(BACKUP_PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(key, esc).apply()
    }

    /**
     * Saves [esc] under [key] when both are non-empty and ESCs are enabled. An empty key or ESC is
     * tracked as invalid and nothing is saved.
     */
    fun saveEsc(key: String, esc: String?): Boolean {
        if (!TextValidator.areAllNotEmpty(key, esc)) {
            tracker.trackInvalidKey(SAVE)
            return false
        }
        if (!(flagged as EscEnabledFlag).isEnabled) return false
        val saved = storeEsc(key, esc)
        if (saved) storeEscBackup(key, esc)
        return saved
    }

    class Builder(
        private val context: Context,
        private val flowId: String,
        private val checkoutId: String,
        private val sessionId: String,
        private val identifier: String,
    ) {
        fun build(): EscManager = EscManager(context, flowId, checkoutId, sessionId, identifier)
    }

    private companion object {
        const val SAVE = "save"
        const val BACKUP_PREFERENCES = "esc_manager_backup"
    }
}

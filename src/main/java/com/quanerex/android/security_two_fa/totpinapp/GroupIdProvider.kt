package com.quanerex.android.security_two_fa.totpinapp

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.persistence.ActivityStorage
import java.util.UUID

/**
 * The device group id of TOTP in app. The id is made once (a random UUID) and kept in the
 * storage, so every later read gives the same id. [isEnabled] is the totp_in_app_enabled flag
 * read when the provider was built (see GroupIdProviderFactory).
 */
class GroupIdProvider(
    private val storage: ActivityStorage,
    private val useAppIndependentGroup: Boolean = false
) {

    val isEnabled: Boolean
        get() = useAppIndependentGroup

    /** The stored group id, made and stored on the first call. */
    fun getGroupId(): String = synchronized(ActivityStorage.lock) {
        val preferences = storage.preferences()
        preferences.getString(KEY_GROUP_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_GROUP_ID, it).apply()
        }
    }

    /** The stored group id, or null when none was made yet; makes none. */
    fun optionalGroupId(): String? = synchronized(ActivityStorage.lock) {
        storage.preferences().getString(KEY_GROUP_ID, null)
    }

    companion object {
        private const val KEY_GROUP_ID = "otp.group.id"

        @JvmField
        val factory: (Context) -> GroupIdProvider = GroupIdProviderFactory
    }
}

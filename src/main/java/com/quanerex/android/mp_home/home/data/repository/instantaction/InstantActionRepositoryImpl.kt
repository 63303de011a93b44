/*
 * Stores the current time for a given id in the storage's shared preferences, under a key that
 * joins the signed-in user's id and the given id.
 */
package com.quanerex.android.mp_home.home.data.repository.instantaction

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mp_home.home.data.remote.service.instantaction.InstantActionService
import com.quanerex.android.mp_home.home.data.storage.instantaction.InstantActionStorage
import com.quanerex.android.mp_home.home.domain.repository.instantaction.InstantActionRepository

class InstantActionRepositoryImpl(
    private val api: InstantActionService,
    val storage: InstantActionStorage
) : InstantActionRepository {

    override fun saveTimestamp(id: String) {
        // Key is scoped to the current user
        val key = "${AuthenticationInstance.userId}_$id"
        val timestamp = System.currentTimeMillis()
        // apply() writes asynchronously. A later save for the same user and id replaces the
        // earlier timestamp; for example, user 7 and id x always share the key 7_x.
        storage.prefs.edit().putLong(key, timestamp).apply()
    }
}

/*
 * Caches pending responses as JSON strings in SharedPreferences, keeping the two response shapes
 * under separate keys so each is read and written on its own. Every read and write runs on the
 * injected dispatcher, which defaults to IO.
 */
package com.quanerex.android.mp.pendings.data.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.quanerex.android.mp.pendings.data.model.PendingResponse
import com.quanerex.android.mp.pendings.data.model.PendingV2Response
import com.quanerex.android.mp.pendings.domain.source.PendingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingStorageImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val context: CoroutineDispatcher = Dispatchers.IO) : PendingsSource {

    companion object {
        private const val KEY_PENDINGS = "KEY_PENDINGS"
        private const val KEY_PENDINGS_V2 = "KEY_PENDINGS_V2"
    }

    suspend fun getPendings(): PendingResponse? =
        withContext(context) {
            // With nothing stored under the key, getString yields null and Gson returns null for
            // null input, so callers get null rather than an exception.
            gson.fromJson(sharedPreferences.getString(KEY_PENDINGS, null), PendingResponse::class.java)
        }

    suspend fun getPendingsV2(): PendingV2Response? =
        withContext(context) {
            gson.fromJson(sharedPreferences.getString(KEY_PENDINGS_V2, null), PendingV2Response::class.java)
        }

    suspend fun savePendings(pendingResponse: PendingResponse) {
        withContext(context) {
            val jsonString = gson.toJson(pendingResponse)
            val editor = sharedPreferences.edit()
            editor.putString(KEY_PENDINGS, jsonString)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this already sees the new JSON.
            editor.apply()
        }
    }

    suspend fun savePendingsV2(pendingV2Response: PendingV2Response) {
        withContext(context) {
            val jsonString = gson.toJson(pendingV2Response)
            val editor = sharedPreferences.edit()
            editor.putString(KEY_PENDINGS_V2, jsonString)
            editor.apply()
        }
    }
}

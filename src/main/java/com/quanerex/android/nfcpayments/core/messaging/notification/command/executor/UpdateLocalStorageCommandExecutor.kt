/*
 * Deletes local storage entries named by a notification payload: execute parses notificationData
 * as a JSON array of strings and deletes one PropertyId per entry from the storage inherited from
 * LocalStorage. Blank data yields an empty list, and so does any parse failure after it is
 * reported, so in both cases nothing is deleted.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.nfcpayments.core.storage.localstorage.LocalStorage
import com.quanerex.android.nfcpayments.core.utils.CrashReporter
import org.json.JSONArray

internal class UpdateLocalStorageCommandExecutor(private val notificationData: String) :
    LocalStorage(),
    CommandExecutor {

    override suspend fun execute() {
        val cardIds = parseNotificationData()

        cardIds.forEach {
            storage.delete(PropertyId(it))
        }
    }

    private fun parseNotificationData(): List<String> {
        if (notificationData.isBlank()) {
            return emptyList()
        }
        return try {
            // Validates that the data is a JSON array before parsing it
            JSONArray(notificationData)
            val type = object : TypeToken<List<String?>>() {}.type
            // For example, ["a",null,"b"] yields [a, b]: null entries are dropped, and a null
            // result from Gson becomes an empty list.
            Gson().fromJson<List<String?>>(notificationData, type)?.filterNotNull() ?: emptyList()
        } catch (ex: Exception) {
            CrashReporter.report(ex)
            emptyList()
        }
    }
}

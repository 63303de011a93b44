/*
 * Keeps, for each user, a list of MessageInfo entries as JSON in the key-value store that
 * StorageProvider returns for PROPERTY_ID and TEAM_ID. storeMessageId reads the current list with
 * getStoredMessages, appends one entry built from the response's id and expiration date, and
 * writes it back with storeMessages. Storage errors are rethrown as exceptions, while unreadable
 * JSON yields null.
 */
package com.quanerex.android.dami_ui_components.alert_message.storage

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.dami_ui_components.alert_message.model.AlertMessageResponse
import com.quanerex.android.dami_ui_components.alert_message.model.MessageInfo
import com.quanerex.android.dami_ui_components.alert_message.storage.AlertMessageStorageKeys.PROPERTY_ID
import com.quanerex.android.dami_ui_components.alert_message.storage.AlertMessageStorageKeys.TEAM_ID
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

internal fun storeMessages(userId: String, messages: List<MessageInfo>?) {
    // The map has exactly one key, this userId, so the JSON written is an object holding only this
    // user's list.
    val storedMessages = mapOf(userId to messages as List<MessageInfo>)
    // A storage Error is thrown as its wrapped exception instead of being returned.
    val transaction: DefaultKeyValueStore = when (val result = StorageProvider.getTransaction(PROPERTY_ID, TEAM_ID)) {
        is StorageResult.Error -> throw result.error
        is StorageResult.Success -> result.value
    }
    val json = Gson().toJson(storedMessages)
    transaction.put(json)
}

internal fun getStoredMessages(): Map<String, List<MessageInfo>>? {
    val store = when (val result = StorageProvider.getTransaction(PROPERTY_ID, TEAM_ID)) {
        is StorageResult.Error -> throw result.error
        is StorageResult.Success -> result.value
    }
    // The value is read with a null argument, and a Success carrying null makes the function
    // return null.
    val storedJson = when (val result = store.get(null)) {
        is StorageResult.Error -> throw result.error
        is StorageResult.Success -> result.value
    }
    // The stored value is turned into a string and parsed as the same map type that storeMessages
    // writes.
    return storedJson?.toString()?.let {
        try {
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            gson.fromJson<Map<String, List<MessageInfo>>?>(
                it,
                object : TypeToken<Map<String, List<MessageInfo>>>() {}.type,
            )
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is treated as if nothing were stored.
            null
        }
    }
}

/**
 * Adds the message to the user's stored list, so it is not shown to that user again.
 */
internal fun storeMessageId(userId: String, response: AlertMessageResponse) {
    // With no stored map or no entry for this user, appending starts from an empty list, so the
    // first call stores a one-element list.
    val stored = getStoredMessages()?.get(userId).orEmpty()
    storeMessages(userId, stored + MessageInfo(response.id, response.expirationDate))
}

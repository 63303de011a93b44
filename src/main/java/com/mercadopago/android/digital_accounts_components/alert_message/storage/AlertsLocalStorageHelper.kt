package com.mercadopago.android.digital_accounts_components.alert_message.storage

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult2.StorageSuccess
import com.mercadopago.android.digital_accounts_components.alert_message.model.MessageInfo

internal object AlertsLocalStorageHelper {

    /**
     * Retrieves stored alerts from cache. (currently using a Key Value Store)
     *
     * @return a map where the key is the user id and the value is a list of MessageInfo objects,
     * or null if nothing is stored or the stored JSON is malformed
     */
    fun getStoredMessages(): Map<String, List<MessageInfo>>? {
        // Storage lookup failures are rethrown rather than returned as null; only absent or
        // malformed JSON yields null.
        val storage = when (val result = StorageProvider.getTransaction(StorageKeys.propertyId, StorageKeys.teamId)) {
            is StorageFailure -> throw result.error
            is StorageSuccess -> result.value
        }
        val keyValueStore = (storage as DefaultKeyValueStore)
        // All users' alerts live in one value, read without a key here and written by put without
        // a key on save.
        val json = when (val result = keyValueStore.get(null)) {
            is StorageFailure -> throw result.error
            is StorageSuccess -> result.value
        }
        return json?.let {
            try {
                // The naming policy maps camelCase fields to snake_case JSON keys, e.g. a field
                // userId reads the key user_id.
                val gson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                gson.fromJson<Map<String, List<MessageInfo>>>(it as String, StoredMessagesTypeToken().type)
            } catch (exception: JsonSyntaxException) {
                null
            }
        }
    }

    /**
     * Stores the given alerts.
     *
     * The stored value is replaced, so only the alerts of the specified [userId] are kept.
     */
    fun saveMessages(userId: String, messages: List<MessageInfo>?) {
        // Only this user's entry is written, so alerts stored for any other user are dropped.
        val map = mapOf(userId to (messages as List<MessageInfo>))
        val storage = when (val result = StorageProvider.getTransaction(StorageKeys.propertyId, StorageKeys.teamId)) {
            is StorageFailure -> throw result.error
            is StorageSuccess -> result.value
        }
        // Written with the same field naming that getStoredMessages reads back.
        val json = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
            .toJson(map)
        val keyValueStore = storage as DefaultKeyValueStore
        keyValueStore.put(json)
    }
}

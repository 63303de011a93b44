/*
 * Loads the stored chat contexts, a map from string keys to ChatContextDTO, out of key-value
 * storage under one fixed key. getChatContexts gets a transaction for that key, reads it, keeps
 * only a successful string payload, and parses that JSON with the injected Gson into a mutable
 * map. A missing transaction, a failed read or a non-string value gives null.
 */
package com.quanerex.android.assistant.chat.data.local.impl

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.quanerex.android.assistant.chat.data.local.ChatContextLocalDataSource
import com.quanerex.android.assistant.chat.data.remote.dto.ChatContextDTO
import com.quanerex.android.assistant.chat.data.remote.dto.components.BaseComponentDTO
import com.quanerex.android.assistant.chat.data.remote.dto.components.TypeAdapterFactory
import com.quanerex.android.assistant.commons.data.local.LocalStorageProvider
import com.quanerex.android.local.storage.kvs.defaults.DefaultKvsTransaction
import com.quanerex.android.local.storage.result.FailureResult
import com.quanerex.android.local.storage.result.SuccessResult
import com.quanerex.android.local.storage.transaction.Transaction
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Date

class ChatContextLocalDataSourceImpl(
    private val storage: Transaction? = null,
    private val gson: Gson = GsonBuilder()
        .b(TypeAdapterFactory(), BaseComponentDTO::class.java)
        .create()
) : ChatContextLocalDataSource {

    private val cacheKey: String = "assistant-chat-contexts"
    /**
     * The anonymous TypeToken subclass keeps the generic map type at runtime, so Gson builds
     * ChatContextDTO values instead of untyped maps.
     */
    private val chatContextListType: Type = object : TypeToken<MutableMap<String, ChatContextDTO>>() {}.type
    private val epoch = Date(0)

    override fun getChatContexts(): MutableMap<String, ChatContextDTO>? {
        // Reads the stored JSON of the chat contexts; nothing stored yields null
        val transaction = LocalStorageProvider.getTransaction(storage, cacheKey)
        // A null transaction and a FailureResult both become null instead of throwing, so callers
        // see this the same as nothing being stored.
        val stored = when (val result = (transaction as DefaultKvsTransaction?)?.read()) {
            null -> null
            is FailureResult -> null
            is SuccessResult -> result.value as Serializable?
        }
        // A non-string value becomes null through as? String, and Gson returns null for null
        // input, so no parse is attempted.
        return gson.fromJson(stored as? String, chatContextListType)
    }
}

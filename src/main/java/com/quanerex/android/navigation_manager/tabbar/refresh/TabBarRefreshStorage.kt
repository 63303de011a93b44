/*
 * Stores a refresh flag and an optional callback URI as one snake_case JSON string under the
 * "tab_bar" team id, and reads it back. saveModel turns the URI into a string, serializes the
 * model and writes it through a storage transaction. loadModel opens its own transaction, reads
 * the string and deserializes it. Neither method reports storage failures: a failed save writes
 * nothing, and a failed load returns a model with isRefreshed false.
 */
package com.quanerex.android.navigation_manager.tabbar.refresh

import android.net.Uri
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.navigation_manager.tabbar.model.TabBarRefreshModel

internal object TabBarRefreshStorage {
    private val TAB_BAR_ID = TeamId("tab_bar")
    /**
     * This is a getter, so each access builds a new property object and each call opens its
     * transaction with a fresh one.
     */
    private val propertyId get() = RefreshTabBarManagerStorageProperty()

    fun saveModel(callbackUri: Uri?, status: Boolean) {
        val model = TabBarRefreshModel(
            isRefreshed = status,
            callbackUri = callbackUri?.toString(),
        )

        // This naming policy must match the one in loadModel, or the stored snake_case keys will
        // not map back onto the model's fields.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        val teamJson = gson.toJson(model)
        val tabBar = when (val result = StorageProvider.getTransaction(propertyId, TAB_BAR_ID)) {
            is StorageFailure -> null
            is StorageSuccess -> result.value
        }
        // If the transaction cannot be obtained, the model is dropped without any error or retry.
        tabBar?.put(teamJson)
    }

    fun loadModel(): TabBarRefreshModel {
        val tabBar = when (val result = StorageProvider.getTransaction(propertyId, TAB_BAR_ID)) {
            is StorageFailure -> null
            is StorageSuccess -> result.value
        }

        val teamJson: String? = if (tabBar != null) {
            when (val result = tabBar.read()) {
                is StorageFailure -> null
                is StorageSuccess -> result.value as? String
            }
        } else {
            null
        }

        val defaultModel = TabBarRefreshModel(isRefreshed = false)
        // Nothing stored or unparsable JSON falls back to the default model
        if (teamJson != null) {
            // runCatching turns a parse exception into the default model, and the trailing elvis
            // covers fromJson returning null, which Gson does for empty input.
            return runCatching {
                GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .fromJson(teamJson, TabBarRefreshModel::class.java)
            }.getOrDefault(defaultModel) ?: defaultModel
        }
        return defaultModel
    }
}

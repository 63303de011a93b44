/*
 * Forwards favorite updates to the data source unchanged, so its Result, including any failure
 * already logged there, reaches callers as is.
 */
package com.quanerex.android.wallet.home.shortcuts.data.repository

import com.google.gson.JsonElement
import com.quanerex.android.wallet.home.shortcuts.data.datasource.ShortcutsDataSource

internal class ShortcutsRepositoryImpl(private val remoteDataSource: ShortcutsDataSource) : ShortcutsRepository {

    override suspend fun updateFavorites(ids : List<String>): Result<JsonElement> {
        return remoteDataSource.updateFavorites(ids)
    }
}

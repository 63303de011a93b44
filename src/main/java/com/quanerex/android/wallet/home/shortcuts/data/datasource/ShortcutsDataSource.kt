package com.quanerex.android.wallet.home.shortcuts.data.datasource

import com.google.gson.JsonElement

/**
 * Sends the user's favorite shortcut ids to the backend. ShortcutsRemoteDataSourceImpl implements
 * it and ShortcutsRepositoryImpl calls it. (Written for the callers: the first commit holds only
 * an empty Java shell of this interface.)
 */
interface ShortcutsDataSource {
    suspend fun updateFavorites(ids: List<String>): Result<JsonElement>
}

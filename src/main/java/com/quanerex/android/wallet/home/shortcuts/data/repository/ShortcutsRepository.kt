package com.quanerex.android.wallet.home.shortcuts.data.repository

import com.google.gson.JsonElement

/**
 * Repository to get the shortcuts. ShortcutsRepositoryImpl implements it and
 * EditFavoriteShortcutsUseCaseImpl calls it. (Written for the callers: the first commit holds only
 * an empty Java shell of this interface.)
 */
interface ShortcutsRepository {
    suspend fun updateFavorites(ids: List<String>): Result<JsonElement>
}

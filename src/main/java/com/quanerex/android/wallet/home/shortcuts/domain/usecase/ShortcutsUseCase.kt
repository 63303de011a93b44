package com.quanerex.android.wallet.home.shortcuts.domain.usecase

import com.google.gson.JsonElement

/**
 * Use Case to get the shortcuts. EditFavoriteShortcutsUseCaseImpl implements it with the favorites
 * update. (Written for the callers: the first commit holds only an empty Java shell of this
 * interface.)
 */
interface ShortcutsUseCase {
    suspend operator fun invoke(ids: List<String>): Result<JsonElement>
}

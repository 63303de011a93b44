/*
 * Use case called like a function with the new favorite ids; it delegates to the repository and
 * returns its Result unchanged.
 */
package com.quanerex.android.wallet.home.shortcuts.domain.usecase

import com.google.gson.JsonElement
import com.quanerex.android.wallet.home.shortcuts.data.repository.ShortcutsRepository

internal class EditFavoriteShortcutsUseCaseImpl(private val shortcutsRepository: ShortcutsRepository) : ShortcutsUseCase {

    override suspend operator fun invoke(ids: List<String>): Result<JsonElement> {
        return shortcutsRepository.updateFavorites(ids)
    }
}

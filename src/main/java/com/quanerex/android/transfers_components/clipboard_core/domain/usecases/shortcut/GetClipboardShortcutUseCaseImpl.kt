/*
 * Exposes the clipboard shortcut lookup as a suspend callable that forwards an optional input to
 * the repository.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.shortcut

import com.quanerex.android.transfers_components.clipboard_core.data.respository.ClipboardShortcutRepositoryImpl
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardSyncRepository

class GetClipboardShortcutUseCaseImpl(
    private val repository: ClipboardSyncRepository
) : ClipboardShortcutUseCase {

    /**
     * The injected repository must be a ClipboardShortcutRepositoryImpl, or this cast throws
     * ClassCastException.
     */
    override suspend operator fun invoke(input: String?) =
        (repository as ClipboardShortcutRepositoryImpl).getClipboardShortcut(input)
}

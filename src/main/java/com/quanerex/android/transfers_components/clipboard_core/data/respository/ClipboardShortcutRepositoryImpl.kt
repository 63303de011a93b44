package com.quanerex.android.transfers_components.clipboard_core.data.respository

import com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api.ClipboardShortcutResponse
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardSyncRepository

/**
 * Esta clase es la implementación por provider por remoto del repositorio de clipboard.
 * Extiende el contrato del repositorio de Clipboard
 *
 * @param service El objeto sobre el cual se realizarán las llamadas a endpoints
 */
class ClipboardShortcutRepositoryImpl(
    private val service: ClipboardShortcutResponse
) : ClipboardSyncRepository {
    /**
     * Passes the id, including null, straight to the service and returns its result as is, with no
     * mapping.
     */
    override suspend fun getClipboardShortcut(id: String?) =
        this.service.getClipboardShortcut(id)
}

package com.quanerex.android.transfers_components.clipboard_core.data.respository

import com.quanerex.android.transfers_components.clipboard_core.data.datasource.local.storage_provider.ClipboardStorageProvider
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardCacheRepository

/**
 * Esta clase es la implementación por provider por local del repositorio de clipboard.
 * Extiende el contrato del repositorio de Clipboard
 *
 * @param storageProvider El objeto sobre el cual se realizarán las llamadas a funciones para
 * manejo del clipboard en el dispositivo
 */
class StorageClipboardRepositoryImpl(
    private val storageProvider: ClipboardStorageProvider
) : ClipboardCacheRepository

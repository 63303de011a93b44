package com.quanerex.android.transfers_components.clipboard_core.data.respository

import com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.odr.OdrDataSource
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardReadRepository

/**
 * Esta clase es la implementación por provider por remoto del repositorio de clipboard.
 * Extiende el contrato del repositorio de Clipboard
 *
 * @param odrDataSource El objeto sobre el cual se realizarán las llamadas a endpoints
 */
class OdrClipboardRepositoryImpl(
    private val odrDataSource: OdrDataSource
) : ClipboardReadRepository

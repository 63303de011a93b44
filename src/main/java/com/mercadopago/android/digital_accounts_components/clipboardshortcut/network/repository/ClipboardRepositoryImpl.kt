/*
 * Implements ClipboardShortcutRepository with no members of its own; callers cast to it to reach
 * the public ClipboardService, as GetClipboardComponentUseCase does.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.repository

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.repository.ClipboardShortcutRepository
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service.ClipboardService

internal class ClipboardRepositoryImpl(
    val service: ClipboardService
) : ClipboardShortcutRepository

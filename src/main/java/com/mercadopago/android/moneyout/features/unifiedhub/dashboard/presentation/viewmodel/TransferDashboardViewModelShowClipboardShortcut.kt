/*
 * Emits the clipboard shortcut status only when isClipboardShortcutEnabled is set; otherwise it
 * does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ClipboardShortcutStatus

private suspend inline fun TransferDashboardViewModel.showClipboardShortcut() {
    if (isClipboardShortcutEnabled) emitStatus(ClipboardShortcutStatus)
}

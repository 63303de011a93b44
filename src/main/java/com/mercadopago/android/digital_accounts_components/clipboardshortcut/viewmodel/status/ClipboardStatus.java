package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status;

/**
 * ClipboardStatus interface.
 *
 * Marker interface for clipboard shortcut statuses.
 */
public interface ClipboardStatus {
}

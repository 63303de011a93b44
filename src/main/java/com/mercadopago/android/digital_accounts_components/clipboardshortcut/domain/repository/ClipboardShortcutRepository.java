/*
 * Marker interface for the clipboard shortcut repository; declares no members.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.repository;

public interface ClipboardShortcutRepository {
}

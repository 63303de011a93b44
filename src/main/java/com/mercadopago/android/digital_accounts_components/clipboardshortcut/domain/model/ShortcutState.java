/*
 * Marker interface for shortcut states; it declares no members.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model;

public interface ShortcutState {
}

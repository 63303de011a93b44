/*
 * Marker interface for clipboard listener events; declares no members.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener;

public interface ClipboardListenerEvent {
}

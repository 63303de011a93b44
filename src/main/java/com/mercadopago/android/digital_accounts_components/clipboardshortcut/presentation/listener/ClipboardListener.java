/*
 * Marker interface for clipboard listeners; it declares no members.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener;

public interface ClipboardListener {
}

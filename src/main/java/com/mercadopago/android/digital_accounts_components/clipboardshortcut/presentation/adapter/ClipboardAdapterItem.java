/*
 * Marker interface for clipboard adapter items; it declares no members.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter;

public interface ClipboardAdapterItem {
}

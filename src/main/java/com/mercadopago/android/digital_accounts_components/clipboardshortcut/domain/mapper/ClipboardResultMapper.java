/*
 * Marker interface for clipboard result mapping; declares no members.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper;

public interface ClipboardResultMapper {
}

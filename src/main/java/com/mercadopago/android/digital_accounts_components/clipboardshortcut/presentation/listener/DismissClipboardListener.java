/*
 * Stateless ClipboardListenerEvent reached only through INSTANCE, so checks can use identity or
 * type.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener;

public final class DismissClipboardListener implements ClipboardListenerEvent {
    public static final DismissClipboardListener INSTANCE = new DismissClipboardListener();

    private DismissClipboardListener() {
    }
}

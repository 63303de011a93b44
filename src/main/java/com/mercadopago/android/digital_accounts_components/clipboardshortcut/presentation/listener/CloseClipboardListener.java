/*
 * Stateless ClipboardListenerEvent with one shared INSTANCE, so callers can compare events by
 * identity.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener;

public final class CloseClipboardListener implements ClipboardListenerEvent {
    public static final CloseClipboardListener INSTANCE = new CloseClipboardListener();

    private CloseClipboardListener() {
    }
}

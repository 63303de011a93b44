/*
 * Stateless ClipboardListenerEvent; the private constructor leaves INSTANCE as the only value to
 * match against.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener;

public final class DefaultClipboardListener implements ClipboardListenerEvent {
    public static final DefaultClipboardListener INSTANCE = new DefaultClipboardListener();

    private DefaultClipboardListener() {
    }
}

/*
 * Clipboard listener event that carries the failure, which may be null.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener

data class OnClipboardError(val error: Throwable?) : ClipboardListenerEvent

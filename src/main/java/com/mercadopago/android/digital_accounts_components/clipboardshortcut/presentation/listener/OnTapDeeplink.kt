/*
 * Clipboard listener event carrying the tapped deeplink, which may also be null.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener

data class OnTapDeeplink(val deeplink: String?) : ClipboardListenerEvent

/*
 * ClipboardStatus that wraps one ClipboardListenerEvent to pass it on as a status.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.ClipboardListenerEvent

internal data class SubmitListenerState(val status: ClipboardListenerEvent): ClipboardStatus

/*
 * ClipboardStatus holding optional extra data, which is null when none is supplied.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status

internal data class ClearClipboard(
    val extraData: Map<String, Any?>? = null
) : ClipboardStatus

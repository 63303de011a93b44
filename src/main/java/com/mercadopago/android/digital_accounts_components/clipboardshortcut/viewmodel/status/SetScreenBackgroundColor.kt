/*
 * ClipboardStatus carrying a nullable color string for the screen background.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status

internal data class SetScreenBackgroundColor(
    val colorString: String?
) : ClipboardStatus

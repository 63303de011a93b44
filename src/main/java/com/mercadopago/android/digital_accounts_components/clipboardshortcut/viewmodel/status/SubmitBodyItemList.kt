/*
 * ClipboardStatus carrying the body's shortcut component containers; the list itself may be null.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutComponentContainer

internal data class SubmitBodyItemList(
    val items: List<ShortcutComponentContainer>?
) : ClipboardStatus

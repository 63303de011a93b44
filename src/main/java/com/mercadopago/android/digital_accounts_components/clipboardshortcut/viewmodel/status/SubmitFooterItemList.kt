/*
 * ClipboardStatus carrying the footer's shortcut component containers in a nullable list, like the
 * body variant.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutComponentContainer

internal data class SubmitFooterItemList(
    val items: List<ShortcutComponentContainer>?
) : ClipboardStatus

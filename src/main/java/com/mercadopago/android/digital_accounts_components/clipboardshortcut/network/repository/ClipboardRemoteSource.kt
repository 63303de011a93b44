/*
 * Holder exposing a ClipboardService as a public property, with no behavior of its own.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.repository

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service.ClipboardService

class ClipboardRemoteSource(
    val clipboardService: ClipboardService,
)

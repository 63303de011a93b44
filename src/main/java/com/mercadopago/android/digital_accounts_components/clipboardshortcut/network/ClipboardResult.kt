/*
 * Outcome type: Success holds an untyped payload the caller must cast, and Error carries a
 * category, a cause and an optional code.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network

sealed class ClipboardResult {
    data class Success(val data: Any?) : ClipboardResult()
    data class Error(
        val errorType: ErrorType,
        val throwable: Throwable? = null,
        val responseCode: Int?
    ) : ClipboardResult()
}

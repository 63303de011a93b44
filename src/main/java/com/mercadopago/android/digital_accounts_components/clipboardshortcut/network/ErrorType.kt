/*
 * Names three error categories for the clipboard shortcut's network layer.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network

enum class ErrorType {
    CONNECTION_ERROR,
    SERVER_ERROR,
    GENERIC_ERROR
}

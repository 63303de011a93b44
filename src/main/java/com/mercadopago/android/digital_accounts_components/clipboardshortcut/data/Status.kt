/*
 * Pairs each status constant with its string form; SUCCESS is the only constant.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data

enum class Status(val value: String) {
    SUCCESS("success")
}

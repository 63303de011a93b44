/*
 * Holds one body line: markdown text and an optional icon reference.
 */
package com.mercadopago.android.digital_accounts_components.dialog.adapter

data class FtuBodyDto(
    val text: String,
    val icon: String?
)

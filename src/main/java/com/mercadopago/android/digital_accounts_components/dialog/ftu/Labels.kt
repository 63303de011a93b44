/*
 * Label type strings that route a label to the title, the body list or info.
 */
package com.mercadopago.android.digital_accounts_components.dialog.ftu

enum class Labels(val type: String) {
    TITLE("title"),
    BODY("body"),
    INFO("info")
}

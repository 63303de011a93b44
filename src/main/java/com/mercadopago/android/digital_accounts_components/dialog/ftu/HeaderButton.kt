/*
 * Exit button type strings that select the back or close button.
 */
package com.mercadopago.android.digital_accounts_components.dialog.ftu

enum class HeaderButton(val action: String ) {

    BACK("back"),
    CLOSE("close")
}

/*
 * Lists the five badge styles, from neutral through error.
 */
package com.mercadopago.android.digital_accounts_components.commons

enum class BadgeType {
    NEUTRAL,
    HIGHLIGHT,
    SUCCESS,
    WARNING,
    ERROR;

    companion object
}

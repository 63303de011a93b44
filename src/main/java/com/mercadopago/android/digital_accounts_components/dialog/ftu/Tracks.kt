/*
 * Track type strings that choose event or view sending in handleTrackActions.
 */
package com.mercadopago.android.digital_accounts_components.dialog.ftu

enum class Tracks(val type: String) {
    EVENT("event"),
    VIEW("view")
}

package com.mercadopago.android.cashin.payer.v2.domain.models.components

/**
 * An actionable component of the cash-in screens: its text, the deeplink it opens, its style and
 * icon.
 */
interface Component {
    val action: String?
    val target: String?
    val actionStyle: ActionComponentStyle?
    val icon: String?
}

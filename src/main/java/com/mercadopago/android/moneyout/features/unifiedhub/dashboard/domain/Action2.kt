/*
 * Pairs an action name with a deep link string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class Action2(
    val name: String,
    val deepLink: String
) {
    /**
     * Prints as Action(...), not Action2(...).
     */
    override fun toString(): String = "Action(name=$name, deepLink=$deepLink)"
}

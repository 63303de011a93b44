/*
 * Holds an action's name together with its deep link string.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

data class Action2(
    val name: String,
    val deepLink: String
)

/*
 * Groups the left and right extra buttons, and either one may be null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

data class ExtraMethods(
    val leftButton: ExtraMethod?,
    val rightButton: ExtraMethod?
)

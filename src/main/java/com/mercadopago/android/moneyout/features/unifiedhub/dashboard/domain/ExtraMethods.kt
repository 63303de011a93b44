/*
 * Groups the optional left and right ExtraMethod buttons; either may be absent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class ExtraMethods(
    val leftButton: ExtraMethod?,
    val rightButton: ExtraMethod?
)

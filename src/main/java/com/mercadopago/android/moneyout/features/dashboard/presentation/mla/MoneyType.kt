/*
 * Lists the two money kinds, ARS and USD, as a closed set.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla

internal enum class MoneyType {
    ARS,
    USD
}

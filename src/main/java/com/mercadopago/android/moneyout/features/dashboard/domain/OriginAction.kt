/*
 * Two-value enum with the constants DASHBOARD and SEARCH and no behavior attached.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain

enum class OriginAction {
    DASHBOARD,
    SEARCH
}

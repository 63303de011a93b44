/*
 * Two-value enum naming a local storage source: MEP or NORMAL.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.local

enum class LocalStorageSource {
    MEP,
    NORMAL
}

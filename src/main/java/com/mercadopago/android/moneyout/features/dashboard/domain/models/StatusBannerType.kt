/*
 * Lists the two status banner kinds, ERROR and EMPTY.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.models

enum class StatusBannerType {
    ERROR, EMPTY
}

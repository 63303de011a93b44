/*
 * Holds a message string and odr together as a StatusMarker value.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class FavoriteEmpty(val message: String, val odr: String) : StatusMarker

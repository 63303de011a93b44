/*
 * Holds a query and a favorite flag, which default to an empty query and false, and implements no
 * status interface.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class RecentFilterValues(val query: String = "", val isFavorite: Boolean = false)

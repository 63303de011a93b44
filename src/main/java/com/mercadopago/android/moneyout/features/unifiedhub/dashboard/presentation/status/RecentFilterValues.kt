/*
 * Pairs a query with an isFavorite flag, and both have defaults, so RecentFilterValues() needs no
 * arguments.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class RecentFilterValues(val query: String = "", val isFavorite: Boolean = false)

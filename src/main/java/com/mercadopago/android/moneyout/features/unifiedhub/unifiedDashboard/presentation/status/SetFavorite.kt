/*
 * Skeleton state holding a nullable id, a favorite flag and a name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class SetFavorite(val id: String?, val isFavorite: Boolean, val name: String) : DashboardSkeletonState

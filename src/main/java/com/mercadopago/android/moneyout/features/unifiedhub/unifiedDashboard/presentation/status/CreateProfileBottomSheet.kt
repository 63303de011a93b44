/*
 * DashboardStatus bundling a profile's id, name, initials and suggested flag, compared by value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class CreateProfileBottomSheet(
    val id: String,
    val name: String,
    val initials: String,
    val isSuggested: Boolean
) : DashboardStatus

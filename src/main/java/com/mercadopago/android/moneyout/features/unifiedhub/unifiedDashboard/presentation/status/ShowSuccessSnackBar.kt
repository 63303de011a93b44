/*
 * Dashboard status holding one non-null message string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class ShowSuccessSnackBar(val message: String) : DashboardStatus

/*
 * Empty composable that serves as DashboardTopAppBar's default extraContent, so nothing appears
 * below the header.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar

import androidx.compose.runtime.Composable

internal val dashboardTopAppBarLambda1: @Composable () -> Unit = {
}

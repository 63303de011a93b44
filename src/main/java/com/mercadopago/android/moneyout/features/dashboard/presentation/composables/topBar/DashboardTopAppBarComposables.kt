/*
 * Holds the shared composable lambdas that DashboardTopAppBar uses by default: an empty
 * extra-content slot and the back-chevron icon drawn inside its back button.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object DashboardTopAppBarComposables {
    val lambda1: @Composable () -> Unit = dashboardTopAppBarLambda1

    val lambda2: @Composable RowScope.() -> Unit = dashboardTopAppBarLambda2
}

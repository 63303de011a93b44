/*
 * Holds the shared composable lambdas for the search top bar: an empty content slot and a
 * back-chevron icon, exposed as lambda1 and lambda2.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object SearchTopAppBarComposables {
    val lambda1: @Composable () -> Unit = searchTopAppBarLambda1

    val lambda2: @Composable RowScope.() -> Unit = searchTopAppBarLambda2
}

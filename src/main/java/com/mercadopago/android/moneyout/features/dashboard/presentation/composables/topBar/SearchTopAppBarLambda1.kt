/*
 * Empty composable exposed as SearchTopAppBarComposables.lambda1, so that slot renders nothing.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar

import androidx.compose.runtime.Composable

internal val searchTopAppBarLambda1: @Composable () -> Unit = {
}

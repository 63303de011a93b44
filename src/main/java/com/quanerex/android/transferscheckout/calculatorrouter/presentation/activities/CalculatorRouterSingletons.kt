/*
 * Holds single shared composable instances: the loading view and the progress content it shows
 * while loading.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import androidx.compose.runtime.Composable

object CalculatorRouterSingletons {

    // Loading content shown inside the FujiView
    val progressIndicatorLambda: @Composable () -> Unit = ProgressIndicatorLambda

    val fujiViewLambda: @Composable () -> Unit = FujiViewLambda
}

/*
 * Shows the loading view, with the shared full-screen progress indicator as its content.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.view.FujiView

object FujiViewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FujiView(CalculatorRouterSingletons.progressIndicatorLambda)
    }
}

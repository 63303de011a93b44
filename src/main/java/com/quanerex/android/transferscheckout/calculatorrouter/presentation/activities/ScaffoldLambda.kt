/*
 * Arranges the error page: a top bar that can close the activity, above the error content, which
 * receives the scaffold's inner padding.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

class ScaffoldLambda(
    private val activity: CalculatorRouterErrorRestyledActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Scaffold(
            topBar = TopAppBarLambda(activity),
            content = ErrorScreenLambda(activity)
        )
    }
}

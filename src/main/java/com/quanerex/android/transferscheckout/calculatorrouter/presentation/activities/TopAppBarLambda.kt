/*
 * Top bar of the error activity. Its back action uses ErrorActionLambda with kind 1, which
 * finishes the activity.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.transferscheckout.commons.composables.AndesTopAppBar

class TopAppBarLambda(
    private val activity: CalculatorRouterErrorRestyledActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Back action closes the activity; kept across recompositions for the same activity.
        @Suppress("UNCHECKED_CAST")
        val onBack = remember(activity) { ErrorActionLambda(activity, 1) } as () -> Unit
        // The callback still returns Any at runtime, the Unit from finish(), so treating it as
        // returning Unit holds.
        AndesTopAppBar(onBack)
    }
}

/*
 * Draws the scaffold's body. It collects the state holder's error state only while the activity's
 * lifecycle is at least started, then passes it to ErrorScreen along with the scaffold padding and
 * the activity's team and screen values.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterErrorStateHolder
import com.quanerex.android.transferscheckout.commons.composables.ErrorScreen

class ErrorScreenLambda(
    private val activity: CalculatorRouterErrorRestyledActivity
) : @Composable (paddingValues: PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // lazyDelegateTwo must resolve to a CalculatorRouterErrorStateHolder, and each new error
        // state it emits recomposes the screen.
        val errorState by (activity.lazyDelegateTwo.value
                as CalculatorRouterErrorStateHolder).errorState.collectAsStateWithLifecycle()
        ErrorScreen(
            paddingValues,
            errorState,
            activity.team,
            activity.screen
        )
    }
}

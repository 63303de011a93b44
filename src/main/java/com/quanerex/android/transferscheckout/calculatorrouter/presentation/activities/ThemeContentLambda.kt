/*
 * Entry composable for the error activity. It wraps the whole scaffold in the global theme so the
 * top bar and the error screen share its styling.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import androidx.compose.runtime.Composable
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

class ThemeContentLambda(
    private val activity: CalculatorRouterErrorRestyledActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = GlobalTheme { ScaffoldLambda(activity).invoke() }
}

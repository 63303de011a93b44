/*
 * Holds two composable lambdas that draw a full-screen loading state: a large accent-colored
 * circular progress indicator centered on the primary background color from AndesTheme. The theme
 * wrapper hands the indicator lambda to GlobalTheme as its content, so drawing the wrapper draws
 * the indicator inside that theme.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

internal object CalculatorRouterActivityComposables {
    val loadingIndicatorLambda = @Composable {
        // Filling the whole size lets the background cover all of the space and puts the spinner
        // in its center.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AndesTheme.colors.background.primary),
            contentAlignment = Alignment.Center
                ) {
                AndesProgressIndicatorCircular(size = AndesProgressIndicatorCircularSize.large, color = AndesProgressIndicatorCircularColor.accent)
            }
    }

    /**
     * Reuses the same indicator lambda instead of building a second one.
     */
    val themeWrapperLambda = @Composable {
        GlobalTheme(content = loadingIndicatorLambda)
    }
}

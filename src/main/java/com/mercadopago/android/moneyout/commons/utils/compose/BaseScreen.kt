/*
 * Runs a screen's composable content inside BaseTheme, with reasonPxSectionLocal given a new
 * ComposeDimens and reasonPxSectionAltLocal given the state from rememberCoachMarkState.
 */
package com.mercadopago.android.moneyout.commons.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.reasonPxSectionAltLocal
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.reasonPxSectionLocal
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.rememberCoachMarkState

@Composable
fun BaseScreen(
    content: @Composable () -> Unit
) {
    val coachmarkState = rememberCoachMarkState()

    // The providers wrap BaseTheme, so both the theme and the content can read these two locals.
    CompositionLocalProvider(
        reasonPxSectionLocal provides ComposeDimens(),
        reasonPxSectionAltLocal provides coachmarkState
    ) {
        BaseTheme {
            content()
        }
    }
}

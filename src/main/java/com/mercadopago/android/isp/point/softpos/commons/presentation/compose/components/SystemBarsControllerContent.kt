/*
 * Bundles an optional status bar color and an optional icon flag as composable content, and passes
 * both, nulls included, to SystemBarsController.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class SystemBarsControllerContent(
    private val statusBarColor: Color?,
    private val useLightIcons: Boolean?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SystemBarsController(
            statusBarColor = statusBarColor,
            useLightIcons = useLightIcons,
        )
    }
}

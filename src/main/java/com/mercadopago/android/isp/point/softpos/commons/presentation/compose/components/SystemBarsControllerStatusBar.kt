/*
 * Applies a status bar color to an activity's window when invoked. If either the color or the
 * activity is null, it does nothing.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import com.quanerex.android.andes.components.theme.coretokens.AndesCoreTokens

internal class SystemBarsControllerStatusBar(
    private val statusBarColor: Color?,
    private val activity: Activity?,
    private val useLightIcons: Boolean?,
) : () -> Unit {

    override fun invoke() {
        statusBarColor?.let { color ->
            activity?.let {
                val window = it.window
                // The flag given to the insets controller is useLightIcons when that is set.
                // Otherwise it is true only when the color equals AndesCoreTokens.H1, so any other
                // color gives false.
                WindowCompat.getInsetsController(window, window.decorView).e(
                    useLightIcons ?: run {
                        color == AndesCoreTokens.H1
                    }
                )
                // The Compose color is converted to an ARGB int, because that is the form the
                // window's status bar color takes.
                window.statusBarColor = color.toArgb()
            }
        }
    }
}

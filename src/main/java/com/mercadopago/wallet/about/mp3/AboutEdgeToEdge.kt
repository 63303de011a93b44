/*
 * Makes the window draw edge to edge with transparent system bars. The bar icon colours follow the
 * global theme's dark-mode flag. Collecting that flag as state recomposes this function whenever
 * dark mode changes. The SideEffect then reapplies every window setting after each successful
 * composition. Version checks gate the cutout mode (API 28+) and the contrast flags (API 29+).
 */
package com.mercadopago.wallet.about.mp3

import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider

@Composable
internal fun AboutEdgeToEdge(window: Window) {
    AndesGlobalThemeProvider.isDarkMode.collectAsState().let { isDarkModeMutableState ->
        SideEffect {
            window.apply {
                // With false, content lays out under the status and navigation bars, so the layout
                // must handle insets itself; AboutActivity does this with navigationBarsPadding.
                WindowCompat.setDecorFitsSystemWindows(this, false)
                statusBarColor = android.graphics.Color.TRANSPARENT

                navigationBarColor = android.graphics.Color.TRANSPARENT

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 30 and above gets ALWAYS; API 28–29 gets SHORT_EDGES. For example, on
                    // API 29 the mode is SHORT_EDGES.
                    val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    } else {
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }

                    // Only reapply the attributes when the cutout mode actually changes
                    if (attributes.layoutInDisplayCutoutMode != mode) {
                        // Reassigning attributes is what calls setAttributes and pushes the change
                        // to the window. Editing the returned params alone does not apply it.
                        attributes = attributes.apply { layoutInDisplayCutoutMode = mode }
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Turning off enforced contrast stops the system from adding a scrim, so the
                    // transparent bars stay clear.
                    isNavigationBarContrastEnforced = false
                    isStatusBarContrastEnforced = false
                }
            }

            WindowCompat.getInsetsController(window, window.decorView).apply {
                // Light appearance means dark icons. When dark mode is true, this is false and the
                // icons turn light.
                isAppearanceLightStatusBars = !isDarkModeMutableState.value
                isAppearanceLightNavigationBars = !isDarkModeMutableState.value
            }
        }
    }
}

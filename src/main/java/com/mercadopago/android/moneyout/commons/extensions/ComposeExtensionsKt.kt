/*
 * Adds Compose and window helpers: a back-press modifier keyed by a component key, conversions
 * between Dp and pixels, conditional modifier chaining, and status bar coloring. The two status
 * bar functions only act when the view's context is itself an Activity; otherwise the window is
 * null and every step is skipped. SetCoachMarkStatusBarColor reads the current status bar color,
 * so its result depends on what ran before it, such as applyStatusBarColor.
 */
@file:JvmName("ComposeExtensionsKt")

package com.mercadopago.android.moneyout.commons.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme

fun Modifier.withComponentKey(componentKey: String) = composed(BackPressListener(componentKey))

/**
 * Inside with, the inner toPx resolves to Density's conversion, so at density 2.5, 10.dp gives
 * 25f.
 */
@Composable
fun Dp.toPx() = with(LocalDensity.current) { this@toPx.toPx() }

/**
 * Divides pixels by density, so 30f at density 2 gives 15.dp.
 */
@Composable
fun Float.toDPs(): Dp = this.div(LocalDensity.current.density).dp

/**
 * The lambda runs on a fresh Modifier, and its result is appended after this chain; when condition
 * is false the chain is returned unchanged.
 */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier) = if (condition) {
    then(modifier(Modifier))
} else {
    this
}

fun applyStatusBarColor(view: View, @ColorInt color: Int?) {
    // A context that is not an Activity gives a null window, and nothing below has any effect.
    val window = (view.context as? Activity)?.window
    // A null color leaves the current status bar color in place, but e(false) is still called.
    if (color != null) {
        window?.statusBarColor = color
    }
    window?.let { WindowInsetsControllerCompat(it, view).e(false) }
}

@Composable
fun SetCoachMarkStatusBarColor(view: View, alpha: Float) {
    val window = (view.context as? Activity)?.window
    // Stays Transparent only when there is no window, and then the assignment below is skipped
    // anyway.
    var coachMarkStatusBarColor: Color = Color.Transparent
    // Blends the theme overlay color, weighted by alpha, with the current status bar color
    window?.statusBarColor?.let { currentStatusBarColor ->
        val inverseAlpha = 1 - alpha
        // Channels come from the packed ARGB int by shifting, so 0xFF336699 yields red 0x33, green
        // 0x66 and blue 0x99.
        coachMarkStatusBarColor = Color(
            (BaseTheme.colors.overlayColor.red * alpha + (currentStatusBarColor shr 16 and 0xff) * inverseAlpha).toInt(),
            (BaseTheme.colors.overlayColor.green * alpha + (currentStatusBarColor shr 8 and 0xff) * inverseAlpha).toInt(),
            (BaseTheme.colors.overlayColor.blue * alpha + (currentStatusBarColor and 0xff) * inverseAlpha).toInt(),
        )
    }
    window?.statusBarColor = coachMarkStatusBarColor.toArgb()

    window?.let {
        WindowInsetsControllerCompat(
            it,
            view,
        ).e(true)
    }
}

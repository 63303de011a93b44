/*
 * Reads system bar and keyboard insets in pixels and converts them to Dp for Compose layouts.
 * Status and navigation bar heights come from WindowMetrics when sdkInt is at least API 30. Below
 * that they come from the decor view's root window insets of a ComponentActivity, falling back to
 * 0. Bar heights are computed once per composition, while the keyboard height is read on every
 * call. rememberSystemBarInsetsWithIme joins both into one SystemBarInsets.
 */
package com.quanerex.android.mp_search.search.animations

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowInsetsCompat

/**
 * Nothing is cached with remember here, so each recomposition picks up the keyboard's current
 * bottom inset.
 */
@Composable
fun rememberImeHeight(): Dp {
    val density = LocalDensity.current
    return density.toDp(WindowInsets.ime.getBottom(density))
}

/**
 * Returns the navigation bar height in DP for the current device.
 * Handles API 30+ (WindowMetrics) and older versions (the decor view's root window insets).
 */
@SuppressLint("NewApi")
@Composable
fun rememberNavigationBarHeight(
    context: Context = LocalContext.current,
    sdkInt: Int = Build.VERSION.SDK_INT
): Dp {
    // Computed once and kept for the lifetime of the composition
    val navigationBarHeightPx = remember {
        // The version check tests the sdkInt parameter rather than Build directly, which lint
        // cannot verify, hence the NewApi suppression. Passing a lower value takes the older path
        // even on newer devices.
        if (sdkInt >= Build.VERSION_CODES.R) {
            val windowMetrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
            windowMetrics.windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        } else {
            // A context that is not a ComponentActivity gives no window, and the height falls back
            // to 0.
            val activity = context as? ComponentActivity
            val window = activity?.window
            if (window != null) {
                val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(window.decorView.rootWindowInsets)
                insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            } else 0
        }
    }
    
    // The pixel-to-Dp conversion runs outside remember, so it uses the density current at each
    // call. For example, 132 px at density 2.75 gives 48 dp.
    return LocalDensity.current.toDp(navigationBarHeightPx)
}

@SuppressLint("NewApi")
@Composable
fun rememberStatusBarHeight(
    context: Context = LocalContext.current,
    sdkInt: Int = Build.VERSION.SDK_INT
): Dp {
    // This is the same lookup as for the navigation bar but takes the top edge of the status bar
    // insets. Because remember has no keys, a different context or sdkInt passed later is ignored.
    val statusBarHeightPx = remember {
        if (sdkInt >= Build.VERSION_CODES.R) {
            val windowMetrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
            windowMetrics.windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        } else {
            val activity = context as? ComponentActivity
            val window = activity?.window
            if (window != null) {
                val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(window.decorView.rootWindowInsets)
                insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
            } else 0
        }
    }
    return LocalDensity.current.toDp(statusBarHeightPx)
}

@SuppressLint("NewApi")
@Composable
fun rememberSystemBarInsets(
    context: Context = LocalContext.current,
    sdkInt: Int = Build.VERSION.SDK_INT
): SystemBarInsets {
    val density = LocalDensity.current
    // Unlike the single-value helpers, the Dp conversion runs inside remember, so it keeps the
    // density from the first composition.
    return remember {
        if (sdkInt >= Build.VERSION_CODES.R) {
            val windowMetrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            val topPx = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomPx = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            SystemBarInsets(statusBarHeight = density.toDp(topPx), navigationBarHeight = density.toDp(bottomPx))
        } else {
            val activity = context as? ComponentActivity
            val window = activity?.window
            if (window != null) {
                val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(window.decorView.rootWindowInsets)
                val topPx = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottomPx = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                SystemBarInsets(statusBarHeight = density.toDp(topPx), navigationBarHeight = density.toDp(bottomPx))
            } else {
                SystemBarInsets(statusBarHeight = density.toDp(0), navigationBarHeight = density.toDp(0))
            }
        }
    }
}

@Composable
fun rememberSystemBarInsetsWithIme(
    sdkInt: Int = Build.VERSION.SDK_INT
): SystemBarInsets {
    val systemInsets = rememberSystemBarInsets(sdkInt = sdkInt)
    val imeHeight = rememberImeHeight()
    // The bar heights stay fixed from the first composition, while imeHeight is replaced in a
    // fresh copy on every call.
    return systemInsets.copy(imeHeight = imeHeight)
}

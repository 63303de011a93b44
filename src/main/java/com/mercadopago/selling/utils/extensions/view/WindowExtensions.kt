/*
 * Styles the status bar by setting light or dark icons, then filling its background with the color
 * that the given theme attribute resolves to in the activity's theme.
 */
package com.mercadopago.selling.utils.extensions.view

import android.app.Activity
import android.view.Window
import androidx.annotation.AttrRes
import androidx.core.view.WindowInsetsControllerCompat
import com.quanerex.android.andesui.utils.ColorTokenResolver

fun Window.setStatusBarStyle(
    @AttrRes color: Int,
    activity: Activity,
    isAppearanceLight: Boolean = true
) {
    WindowInsetsControllerCompat(
        this,
        this.decorView
    ).isAppearanceLightStatusBars = isAppearanceLight

    this.statusBarColor = ColorTokenResolver.getThemeAttributeData(
        activity,
        color
    )
}

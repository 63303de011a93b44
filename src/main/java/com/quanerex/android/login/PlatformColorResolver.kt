/*
 * Chooses colors by platform. The two listed platforms use theme tokens, and every other platform
 * uses fixed color resources.
 */
package com.quanerex.android.login

import android.content.Context
import com.quanerex.android.andesui.utils.ColorTokenResolver

internal class PlatformColorResolver internal constructor(
    val context: Context
) {

    internal val platforms = listOf(
        Platform.MERCADO_PAGO,
        Platform.MERCADO_PAGO_SMART_POS
    )

    /**
     * Uses the context argument, not the constructor one. A listed platform with shouldUseAccent
     * false still gets dark gray.
     */
    fun resolveColor(platform: Platform, shouldUseAccent: Boolean, context: Context): Int {
        return if(platform in platforms && shouldUseAccent) {
            ColorTokenResolver.getThemeAttributeData(context, AttrResources.andesColorIconAccent)
        } else {
            context.getColor(ColorResources.login_gray_dark)
        }
    }
}

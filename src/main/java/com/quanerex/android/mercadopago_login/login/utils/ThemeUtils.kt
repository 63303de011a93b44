/*
 * Forces the style mapped to ThemeConfig's current theme onto the given theme; does nothing when
 * no style is mapped.
 */
package com.quanerex.android.mercadopago_login.login.utils

import android.content.res.Resources
import com.quanerex.android.app_theme.core.ThemeConfig

object ThemeUtils {

    fun applyTheme(theme: Resources.Theme) {
        ThemeConfig.themeStyles[ThemeConfig.currentTheme]?.let { themeId ->
            theme.applyStyle(
                themeId,
                true
            )
        }
    }
}

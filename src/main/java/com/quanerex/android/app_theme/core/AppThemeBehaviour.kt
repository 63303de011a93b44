/*
 * During onCreate, applies the style mapped to ThemeConfig.currentTheme onto the host activity's
 * theme, overriding attributes already set. Nothing happens if no activity is attached or no style
 * is mapped.
 */
package com.quanerex.android.app_theme.core

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import com.quanerex.android.commons.core.behaviour.Behaviour

class AppThemeBehaviour: Behaviour(), Parcelable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.theme?.let { theme: Resources.Theme ->
            ThemeConfig
                .themeValues[ThemeConfig.currentTheme]?.let { themeId ->
                    theme.applyStyle(themeId, true)
                }
        }
    }
}

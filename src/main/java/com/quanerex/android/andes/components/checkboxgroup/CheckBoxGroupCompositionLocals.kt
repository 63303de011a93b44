package com.quanerex.android.andes.components.checkboxgroup

import androidx.compose.runtime.compositionLocalOf

internal object CheckBoxGroupCompositionLocals {

    /**
     * Local composition driver of chipset for checkbox appearance that depends on the component.
     */
    val LocalCheckBoxGroupStyle = compositionLocalOf {
        // This default applies when no value is provided. It holds no theme values, only
        // unspecified ones.
        AndesCheckBoxGroupStyle.defaultStyle
    }
}

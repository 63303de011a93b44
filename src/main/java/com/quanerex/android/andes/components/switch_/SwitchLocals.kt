package com.quanerex.android.andes.components.switch_

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * This object is the composition key used to fetch the AndesSwitchStyle from the composition
 */
internal object SwitchLocals {

    /**
     * Composition local holding the [AndesSwitchStyle] of the current composition.
     */
    internal val LocalAndesSwitchStyle: ProvidableCompositionLocal<AndesSwitchStyle> =
        compositionLocalOf { AndesSwitchStyle() }
}

package com.quanerex.android.commons.core.edge

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Class to configure the display of the system bar icons and background.
 */
class SystemBarStyle private constructor(val spec: BarStyleSpec) {

    /**
     * The default detector masks the night bits of uiMode: UI_MODE_NIGHT_YES selects
     * altScrimColor, while NIGHT_NO or UNDEFINED select defaultScrimColor. The private constructor
     * leaves auto as the only factory.
     */
    companion object {
        /**
         * Uses [defaultScrimColor], or [altScrimColor] when [detectDarkMode] reports dark mode. By default dark mode
         * follows the night mode of the given resources' configuration.
         */
        fun auto(
            defaultScrimColor: Int,
            altScrimColor: Int,
            detectDarkMode: (Resources) -> Boolean = { resources: Resources ->
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                    Configuration.UI_MODE_NIGHT_YES
            }
        ): SystemBarStyle = SystemBarStyle(BarStyleSpec.auto(defaultScrimColor, altScrimColor, detectDarkMode))
    }
}

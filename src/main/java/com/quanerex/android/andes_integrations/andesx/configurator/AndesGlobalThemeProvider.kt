package com.quanerex.android.andes_integrations.andesx.configurator

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide theme state for GlobalTheme: the dark and high-contrast flags (as values and as
 * flows), the theme models of the four modes and a revision that moves on each theme change.
 * AndesXConfigurator seeds isDarkMode from the configuration and registers uiModeCallbacks once.
 */
object AndesGlobalThemeProvider {

    private val darkMode = MutableStateFlow(false)
    private val highContrast = MutableStateFlow(false)
    private val revision = MutableStateFlow(0)

    /** Set once uiModeCallbacks is registered on the application context. */
    var isRegistered: Boolean = false

    val darkModeState: StateFlow<Boolean> = darkMode.asStateFlow()
    val highContrastState: StateFlow<Boolean> = highContrast.asStateFlow()

    /** The same dark-mode flow under the names other screens collect it by. */
    val darkModeFlow: StateFlow<Boolean> get() = darkModeState
    val darkThemeEnabled: StateFlow<Boolean> get() = darkModeState

    /** Moves on every theme model change, so composables re-select their mode. */
    val themeRevision: StateFlow<Int> = revision.asStateFlow()
    val themeStateFlow: StateFlow<Int> get() = themeRevision

    var isDarkMode: Boolean
        get() = darkMode.value
        set(value) {
            darkMode.value = value
        }

    var isHighContrastMode: Boolean
        get() = highContrast.value
        set(value) {
            highContrast.value = value
        }

    /** The models of the four modes that GlobalThemeModel.selectMode picks from. */
    var modeModels: GlobalThemeModel = GlobalThemeModel.Default
        set(value) {
            field = value
            revision.value = revision.value + 1
        }

    /** applyTheme's mode arguments: keep the current flag, or force it on or off. */
    const val MODE_FOLLOW_SYSTEM = 0
    const val MODE_ON = 1
    const val MODE_OFF = 2

    /**
     * Publishes the theme model that AndesXConfigurator built (GlobalTheme re-selects its mode),
     * and sets the dark and high-contrast flags as the two modes ask; MODE_FOLLOW_SYSTEM leaves a
     * flag as the configuration set it.
     */
    fun applyTheme(model: GlobalThemeModel, darkMode: Int, highContrastMode: Int) {
        when (darkMode) {
            MODE_ON -> isDarkMode = true
            MODE_OFF -> isDarkMode = false
        }
        when (highContrastMode) {
            MODE_ON -> isHighContrastMode = true
            MODE_OFF -> isHighContrastMode = false
        }
        modeModels = model
    }

    /** Follows the night bits of the configuration, as AndesXConfigurator seeds them. */
    val uiModeCallbacks: ComponentCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            isDarkMode = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        override fun onLowMemory() = Unit
    }
}

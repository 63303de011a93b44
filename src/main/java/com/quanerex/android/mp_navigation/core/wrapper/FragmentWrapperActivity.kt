/*
 * Mounts a Fragment destination inside a shared wrapper layout. launchScreen, an override of the
 * base class hook, reports MODAL presentation as an error, inflates the container, and keeps
 * status bar icon colours in step with the theme's dark mode. The Fragment is built by reflection
 * only on a fresh start, and any failure is reported before the Activity closes.
 */
package com.quanerex.android.mp_navigation.core.wrapper

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp_navigation.core.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Wrapper Activity for destinations backed by Fragments.
 *
 * Dynamically instantiates the target [Fragment] and mounts it within the
 * wrapper's fragment container.
 */
open class FragmentWrapperActivity : BaseWrapperActivity() {

    final override fun launchScreen(
        clazz: Class<*>,
        className: String,
        args: Bundle,
        savedInstanceState: Bundle?,
    ) {
        val presentationModeStr = intent.getStringExtra("mp_navigation_presentation_mode")
        // MODAL is only reported, not rejected, so the Fragment still launches.
        if (presentationModeStr == "MODAL") {
            AppMonitoring.errorTracking.addCustomError(
                IllegalStateException(
                    "AndesModalSlot is only compatible with composable destinations. Fragment '$className' cannot use MODAL presentation mode.",
                ),
            )
        }
        setContentView(R.layout.mp_navigation_core_wrapper_activity)
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.dark(Color.BLACK))

        try {
            lifecycleScope.launch {
                // combine emits when either flow changes, so a theme change reapplies the current
                // dark-mode value while ignoring the theme itself.
                AndesGlobalThemeProvider.darkModeFlow
                    .combine(AndesGlobalThemeProvider.themeStateFlow) { isDarkMode, _ -> isDarkMode }
                    .collect { isInDarkMode ->
                        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
                        // Light status bars means dark icons, used only outside dark mode.
                        insetsController.isAppearanceLightStatusBars = !isInDarkMode
                    }
            }
            // After recreation the FragmentManager restores the existing Fragment, so replacing it
            // again would discard that instance and its state.
            if (savedInstanceState == null) {
                // Needs an accessible no-argument constructor and a Fragment subclass, otherwise
                // the reflection or cast throws into the catch below.
                val fragment = clazz.getDeclaredConstructor().newInstance() as Fragment
                fragment.arguments = args
                supportFragmentManager.commit {
                    replace(R.id.mp_navigation_core_fragment_container, fragment, null)
                }
            }
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(
                RuntimeException("Failed to instantiate Fragment '$className'", e),
            )
            // Closing avoids leaving the user on an empty container.
            finish()
        }
    }
}

/*
 * Shows a Composable screen inside a modal. renderContent builds a ModalConfiguration from the
 * screen args and derives the dismiss button and overlay settings. It then wraps the content in
 * ModalContent under AndesxTheme, passing this activity so that onModalDismissed can later
 * navigate and close the modal.
 */
package com.quanerex.android.mp_navigation.core.wrapper

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.navigation_core.NavigationManager
import com.quanerex.android.navigation_core.NavigationOptions
import com.quanerex.android.navigation_core.NavigationOrigin
import java.util.HashMap
import kotlinx.coroutines.launch

/**
 * Entry point for Composable modal screens launched via MP Navigation.
 *
 * The modal is configured by the `presentation_mode_configuration` argument, given
 * either as a JSON string or as a serialized map.
 */
class ComposableModalActivity : BaseComposableWrapperActivity() {

    @Composable
    override fun renderContent(args: Bundle, content: @Composable () -> Unit) {
        // remember(args) keeps the parsed configuration across recompositions and parses again
        // only when a different Bundle instance arrives.
        val cfg = remember(args) {
            // A JSON string is tried first. Without one, a serialized HashMap is used, and any
            // other value type becomes null through the as? cast.
            val presentationModeConfiguration = args.getString("presentation_mode_configuration")
                ?: ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and above use the type-checked overload; older versions fall back to
                    // the deprecated untyped one.
                    args.getSerializable("presentation_mode_configuration", HashMap::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable("presentation_mode_configuration")
                }) as? HashMap<*, *>)

            // Any parsing exception yields null here, which the elvis replaces with a default
            // ModalConfiguration instead of throwing during composition.
            runCatching {
                val gson = GsonParser.getInstance()
                // A map is first turned into a Gson tree and then bound to ModalConfiguration; a
                // missing value gives the defaults.
                when (presentationModeConfiguration) {
                    null -> ModalConfiguration()
                    is String -> gson.deserialize(presentationModeConfiguration, ModalConfiguration::class.java)
                    else -> gson.deserialize(gson.deserializeTree(presentationModeConfiguration), ModalConfiguration::class.java)
                }
            }.getOrNull() ?: ModalConfiguration()
        }

        val dismissOverlay = cfg.safeDismissOverlay()
        val dismissButton = cfg.safeDismissButton()
        // The modal can be dismissed unless the overlay reports itself disabled; for example,
        // safeDisabled() returning true gives false.
        val isModalDismissible = !dismissOverlay.safeDisabled()

        AndesxTheme {
            ModalContent(
                modalDismissButtonConfiguration = dismissButton,
                modalDismissableOverlayConfiguration = dismissOverlay,
                activity = this@ComposableModalActivity,
                isModalDismissible = isModalDismissible,
                content = content,
            )
        }
    }

    /**
     * Navigates to [link] with the arguments of [action] and then finishes the modal.
     */
    fun onModalDismissed(link: String, action: RouteConfig) {
        lifecycleScope.launch {
            NavigationManager.navigate(
                link,
                NavigationOptions(NavigationOrigin.FromActivity(this@ComposableModalActivity)),
                action.toBundle()
            )
            // finish runs only after navigate returns, so the modal closes after the navigation
            // has been issued.
            finish()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

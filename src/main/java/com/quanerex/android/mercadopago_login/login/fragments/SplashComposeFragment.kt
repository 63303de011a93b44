/*
 * Splash screen drawn with Jetpack Compose that turns view model effects into navigation on the
 * host activity. onCreate applies the activity theme and keeps the activity as a CartCallbacks
 * host. onCreateView hosts SplashComposeScreen inside GlobalTheme and passes it the view model,
 * the view model's effects flow and handleEffect as the effect callback. A NavigateToNext effect
 * forwards its introScreenModel to the host's showFlow, and onViewCreated lays the window out edge
 * to edge.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.mercadopago_login.login.fragments.splash.SplashComposeScreen
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModel
import com.quanerex.android.mercadopago_login.login.introscreen.state.NavigateToNext
import com.quanerex.android.mercadopago_login.login.introscreen.state.SplashEffect
import com.quanerex.android.mercadopago_login.login.utils.ThemeUtils

@SuppressLint("CustomSplashScreen")
class SplashComposeFragment : Fragment() {
    private val viewModelFactory by lazy {
        SplashFragmentViewModel.Companion.Factory
    }

    /**
     * Scoped to this fragment and built through the companion Factory, so the same instance
     * survives configuration changes.
     */
    private val viewModel: SplashFragmentViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Null when the activity does not implement CartCallbacks. The safe call in handleEffect then
     * turns navigation into a no-op.
     */
    var splashHost: CartCallbacks? = null
    private val themeHelper = ThemeUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? AppCompatActivity)?.let { context ->
            val theme: Resources.Theme = context.theme
            themeHelper.applyTheme(theme)
        }

        splashHost = activity as? CartCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                GlobalTheme {
                    SplashComposeScreen(
                        viewModel = viewModel,
                        effectsFlow = viewModel.effects,
                        ::handleEffect,
                    )
                }
            }
        }
    }

    /**
     * Only NavigateToNext is acted on.
     */
    private fun handleEffect(effect: SplashEffect) {
        when (effect) {
            is NavigateToNext -> splashHost?.showFlow(effect.introScreenModel)
        }
    }

    override fun onDestroyView() {
        // Cleared before the view goes away, so any effect that arrives afterwards is dropped and
        // does not reach the activity.
        splashHost = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With decor fitting disabled, the content draws behind the status and navigation bars.
        activity?.window?.let { w -> WindowCompat.setDecorFitsSystemWindows(w, false) }
    }

    companion object
}

/*
 * View-based splash screen that inflates a layout, applies the activity theme and leaves image
 * loading and tracking to SplashFragmentViewModel. Once the view exists, it picks an image
 * resolution from the screen density and asks the view model to load the first image at that
 * resolution. It also observes the view model's content through a CallbackDispatcher bound to this
 * fragment. Each resume reports a splash view, and the window is laid out edge to edge.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.CallbackDispatcher
import com.quanerex.android.mercadopago_login.login.R
import com.quanerex.android.mercadopago_login.login.databinding.SplashFragmentBinding
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModel
import com.quanerex.android.mercadopago_login.login.utils.Defaults
import com.quanerex.android.mercadopago_login.login.utils.ThemeUtils

@SuppressLint("CustomSplashScreen")
class SplashFragment : Fragment() {

    private val viewModelFactory by lazy { SplashFragmentViewModel.Companion.Factory }

    private val viewModel by viewModels<SplashFragmentViewModel>(
        factoryProducer = {
            viewModelFactory
        }
    )

    private val themeHelper = ThemeUtils()
    /**
     * Milliseconds since the epoch at the moment the fragment was created, set in onCreate.
     */
    private var startTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startTime = System.currentTimeMillis()
        Defaults.DEFAULT_VALUE

        (activity as? AppCompatActivity)?.let { context ->
            val theme: Resources.Theme = context.theme
            themeHelper.applyTheme(theme)
        }
        activity
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        SplashFragmentBinding.bind(
            inflater.inflate(
                R.layout.mercadopago_login_login_fragment_splash,
                container,
                false,
            )
        ).root


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not only on first display.
        viewModel.trackSplashView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.let { w -> WindowCompat.setDecorFitsSystemWindows(w, false) }

        // The screen density in dpi, for example 480 on an xxhdpi screen, decides which resolution
        // of the first image is loaded.
        viewModel.loadFirstImage(viewModel.selectResolution(resources.displayMetrics.densityDpi))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.content.observe(viewLifecycleOwner, CallbackDispatcher(this, 16))
    }

    companion object
}

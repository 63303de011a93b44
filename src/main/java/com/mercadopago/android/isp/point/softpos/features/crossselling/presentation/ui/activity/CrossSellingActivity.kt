/*
 * Shows the cross-selling screen inside a view-binding layout, and its Compose view renders
 * CrossSellingScreen from the view model's state. User intents go back to the view model through
 * its dispatch method. A collector tied to the lifecycle turns one-off effects into actions: it
 * either opens a URL with an ACTION_VIEW intent or finishes the activity. The initial load intent
 * is sent at the end of onCreate. onStart enables a security config flag before the superclass
 * start runs.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.softpos.features.crossselling.di.CrossSellingCrabModule
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.ui.compose.CrossSellingScreen
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.CrossSellingViewModel
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.effect.CloseEffect
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.effect.OpenUrlEffect
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.intent.InitialLoadIntent
import com.mercadopago.android.isp.point.softpos.v2.databinding.ActivityCrossSellingBinding
import kotlinx.coroutines.launch

/**
 * Hospeda a UI do `CrossSellingScreen` (Compose); a orquestração fica no
 * `CrossSellingViewModel`, que recebe `InitialLoadIntent` em `onCreate`.
 */
class CrossSellingActivity : AbstractActivity() {

    /**
     * The view model is fetched lazily from the module's delegate the first time it is used, which
     * happens during onCreate and not when the activity is constructed.
     */
    private val viewModel: CrossSellingViewModel by lazy {
        CrossSellingCrabModule.viewModelDelegate.get(this)
    }

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCrossSellingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCrossSellingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe call skips this when the theme has no action bar.
        supportActionBar?.hide()

        binding.composeView.setContent {
            AndesxTheme {
                // State is collected only while the lifecycle is at least STARTED, and each new
                // value recomposes the screen.
                val state by viewModel.state.collectAsStateWithLifecycle()
                CrossSellingScreen(
                    state = state,
                    onIntent = viewModel::dispatch,
                    modifier = Modifier.background(color = AndesTheme.colors.surface.primary),
                )
            }
        }

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts on return, so effects
            // are handled only while the activity is visible.
            viewModel.effects
                .flowWithLifecycle(lifecycle)
                .collect { effect ->
                    when (effect) {
                        is OpenUrlEffect -> openUrl(effect.url)
                        is CloseEffect -> finish()
                    }
                }
        }

        // This runs on every onCreate, including recreation, so InitialLoadIntent is dispatched
        // each time the activity is created.
        viewModel.dispatch(InitialLoadIntent)
    }

    override fun onStart() {
        // Ativa a flag de segurança antes de iniciar a tela.
        SecurityPreferences.ConfigFlags.enabled = true
        // The flag is set before super.onStart(), so superclass start logic already sees it
        // enabled.
        super.onStart()
    }

    private fun openUrl(url: String) {
        // An empty URL is silently ignored, while any non-empty string is parsed and handed to the
        // system as is.
        if (url.isEmpty()) return
        try {
            // If no app can handle the URI, or the launch is refused, the exception goes to error
            // tracking and the activity stays open.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppMonitoring.errorTracking.addCustomError(e)
        } catch (e: SecurityException) {
            AppMonitoring.errorTracking.addCustomError(e)
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}

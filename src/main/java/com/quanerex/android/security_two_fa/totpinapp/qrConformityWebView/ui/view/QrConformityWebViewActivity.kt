/*
 * Hosts a web page for QR conformity and reacts to the outcome its view model reports. onCreate
 * sets the layout, starts observing the view model's state, then hands the launching intent to the
 * view model. A deeplink state opens that URI with an ACTION_VIEW intent and closes this screen,
 * while an error state only closes it. The page config adds a web view error interceptor, and the
 * private factory builds the view model around a ValidationProcess made from this activity.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.security_two_fa.totpinapp.databinding.TotpQrConformityWebviewBinding
import com.quanerex.android.security_two_fa.totpinapp.process.ValidationProcess
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.uistate.QrConformityUiState
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.viewModel.QrConformityWebViewViewModel
import com.quanerex.android.security_two_fa.totpinapp.webviewerror.infrastructure.interceptor.WebViewErrorInterceptor

class QrConformityWebViewActivity : AbstractActivity(), WebkitPageConfigProvider {

    /**
     * Lazy, so the layout is inflated on first use in onCreate rather than during construction.
     */
    private val binding by lazy {
        TotpQrConformityWebviewBinding.inflate(layoutInflater)
    }

    internal val viewModel by viewModels<QrConformityWebViewViewModel> {
        ViewModelFactory(this)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        // The safe call skips this step when the collection has no such behaviour.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observation starts before the intent is processed, so a state set during processing
        // reaches this observer.
        viewModel.state.observe(this) { state ->
            when (state) {
                is QrConformityUiState.DeeplinkState -> {
                    startActivity(Intent(Intent.ACTION_VIEW, state.deeplink))
                    // Finishing right after launching the deeplink keeps this screen out of the
                    // back stack.
                    finish()
                }
                is QrConformityUiState.ErrorState -> finish()
            }
        }
        viewModel.processDataFromIntent(intent)
    }

    /**
     * Adds WebViewErrorInterceptor to the error interceptors used by this page.
     */
    override fun extendsPageConfig(): WebkitPageConfig =
        WebkitPageConfig(
            interceptors = WebkitPageInterceptors(
                errorInterceptors = listOf(WebViewErrorInterceptor())
            )
        )

    private class ViewModelFactory(
        private val activity: QrConformityWebViewActivity) :
        ViewModelProvider.Factory {
        // Ignores modelClass and always builds this view model, with a fresh ValidationProcess
        // each time the provider asks.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val process = ValidationProcess.factory(activity)
            return QrConformityWebViewViewModel(process) as T
        }
    }

    companion object
}

/*
 * Shows an error screen for a failed prefilled payment and offers a retry that goes back to
 * onboarding. On create, it sets the inflated layout as content, then hosts a Compose screen that
 * renders the view model's UI state. It binds the error delegate to the view model's effects with
 * a retry callback, and finally hands the view model state and an ErrorModel built from the
 * error-code extra to O3.d. A retry starts OnboardingActivity with the data URI this activity was
 * started with.
 */
package com.mercadopago.android.isp.point.softpos.features.router.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_common.O3
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.basescreen.BaseScreen
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose.ErrorScreen
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorDelegate
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.OnboardingActivity
import com.mercadopago.android.isp.point.softpos.features.router.di.PrefilledPaymentErrorCrabModule
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.prefilledpayment.PrefilledPaymentErrorIntent
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.prefilledpayment.PrefilledPaymentErrorViewModel
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorModel
import com.mercadopago.android.isp.point.softpos.v2.databinding.PrefilledPaymentErrorBinding

class PrefilledPaymentErrorActivity : AbstractActivity() {

    private val errorDelegate = ErrorDelegate()

    /**
     * Resolved through the module's delegate on first access, which happens inside onCreate after
     * super.onCreate.
     */
    private val viewModel: PrefilledPaymentErrorViewModel by lazy {
        PrefilledPaymentErrorCrabModule.viewModelDelegate.get(this)
    }

    /**
     * Inflated on first access, at setContentView, with the activity's own layoutInflater.
     */
    private val binding: PrefilledPaymentErrorBinding by lazy {
        PrefilledPaymentErrorBinding.inflate(layoutInflater)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.composeView.setContent {
            AndesxTheme {
                // Collected with lifecycle awareness, so values are gathered only while the
                // activity is at least started, and each new value recomposes ErrorScreen.
                val errorState by viewModel
                    .state
                    .uiState()
                    .collectAsStateWithLifecycle()

                BaseScreen(
                    modifier = Modifier.background(AndesTheme.colors.background.primary, shape = RectangleShape),
                    content = {
                        ErrorScreen(
                            uiState = errorState
                        )
                    }
                )
            }
        }

        // Retry actions coming from the view model's effects call retryFlowFromError.
        errorDelegate.bind(this, viewModel.state.effects(), ::retryFlowFromError)

        // A missing extra becomes an empty error code rather than null, so ErrorModel always
        // receives a String.
        val arguments = PrefilledPaymentErrorIntent(
            errorCode = intent.getStringExtra(EXTRA_ERROR_CODE_KEY) ?: ""
        )

        O3.d(viewModel.state, ErrorModel(arguments.errorCode), null, null, 6)
    }

    private fun retryFlowFromError() {
        // The onboarding intent carries the same data URI as this activity's launching intent.
        startActivity(Intent(this, OnboardingActivity::class.java).apply {
            data = intent.data
            flags = DEFAULT_FLAGS
        })
        // Passing 0 for both the enter and exit animations removes the transition.
        overridePendingTransition(0, 0)
    }

    override fun onStart() {
        // Set before super.onStart, so the flag is already enabled when the base class's start
        // handling runs.
        SecurityPreferences.getConfigFlags().isEnabled = true
        super.onStart()
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK is the only flag; no clear-task or clear-top flag is added with
         * it.
         */
        private const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK
        private const val EXTRA_ERROR_CODE_KEY = "softpos_prefilled_payment_error_code"
    }
}

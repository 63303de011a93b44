/*
 * Activity that, on every creation, opens a deeplink chosen by site id, then hands routing to
 * HubRouteViewModel only when a remote feature flag is on. In that case it collects two view-model
 * flows in lifecycleScope: UI states switch between a progress bar and an error view, and a
 * redirect effect starts an intent built from the effect's URL and closes this screen. Once both
 * collectors are launched, it sends an initial event carrying the "from" query parameter of the
 * launching intent.
 */
package com.mercadopago.android.moneyin.v2.hubroute

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.ActivityDashboardRouterBinding
import com.mercadopago.android.moneyin.v2.hubroute.HubRouteUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.hubroute.HubRouteUiState.LoadingUiState
import com.mercadopago.android.moneyin.v2.hubroute.HubRouteUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * It decides what is the input experience to be used.
 */
class HubRouteActivity : MoneyInBaseActivity() {

    internal val viewModel by viewModels<HubRouteViewModel>()

    internal lateinit var binding: ActivityDashboardRouterBinding

    internal val errorHandler: ErrorReporter by lazy { ErrorReporter() }

    /**
     * Stays null unless the flag is on and the launch URI carries a "from" query parameter.
     */
    internal var fromSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing false as the last argument inflates against contentView without attaching to it,
        // so setContentView adds the root exactly once.
        val inflatedViewBinding: ActivityDashboardRouterBinding =
            ActivityDashboardRouterBinding.inflate(
                layoutInflater,
                contentView,
                false
            )
        setContentView(inflatedViewBinding.root)
        binding = inflatedViewBinding
        // Runs whether or not the flag is on. For example, site "MLU" opens the mlu_error_no_flow
        // modal, and any site id not listed falls through to the home URL.
        openDeeplink(
            this,
            when (AuthenticationFacade.getSiteId()) {
                "MLB" -> "examplepay://modal/full?id=mlb_error_generic"
                "MLA" -> "examplepay://modal/full?id=mla_error_generic"
                "MLM" -> "examplepay://modal/full?id=mlm_error_generic"
                "MCO" -> "examplepay://modal/full?id=mco_error_generic"
                "MLC" -> "examplepay://modal/full?id=mlc_error_generic"
                "MLU" -> "examplepay://modal/full?id=mlu_error_no_flow"
                "MPE" -> "examplepay://modal/full?id=mpe_error_no_flow"
                else -> "examplepay://home"
            },
            HubRouteAction(this, 1),
            ErrorDisplayAction(this)
        )
        val movedIntoRemoteSetup =
            FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_PROVIDER_NATIVE_SETUP, false)

        // With the flag off, or when the checker falls back to the false default, onCreate ends
        // here and no view-model event is sent.
        if (movedIntoRemoteSetup) {
            supportActionBar?.hide()

            // Collection is bound to lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            viewModel.uiStates().onEach { state ->
                when (state) {
                    LoadingUiState -> {
                        showProgressBar()
                        // Hides any earlier error so it does not stay visible under the progress
                        // bar.
                        binding.errorViewContainer.visibility = View.GONE
                    }

                    is ShowErrorUiState -> {
                        hideProgressBar()
                        errorHandler.showScreenError(
                            viewGroup = binding.errorViewContainer,
                            code = state.code,
                            origin = HubRouteActivity::class.java.simpleName,
                            apiException = state.error,
                            actionCallback = HubRouteAction(this, 0)
                        )
                        binding.errorViewContainer.visibility = View.VISIBLE
                    }
                }
            }.launchIn(lifecycleScope)

            viewModel.uiEffect().onEach { uiEffect ->
                when (uiEffect) {
                    is RedirectUiEffect -> {
                        val uriData = uiEffect.url.toUri()
                        val minAmount = uriData.getQueryParameter("minAmount")?.toDouble()
                        val skipOnboarding = uriData.getQueryParameter("skipOnboarding")?.toBoolean()
                        startActivity(
                            SafeIntent(this, uriData).apply {
                                putExtra("minAmount", minAmount)
                                putExtra("skipOnboarding", skipOnboarding)
                            }
                        )
                        // Removes this activity from the back stack once the target screen is
                        // started.
                        finish()
                    }
                }
            }.launchIn(lifecycleScope)

            // The initial event is sent only after both collectors have been launched.
            fromSource = intent.data?.getQueryParameter(KEY_FROM)
            val uiEvent = HubRouteUiEvent.InitialUiEvent(fromSource)
            lifecycleScope.launch {
                viewModel.processUiEvent(uiEvent)
            }
        }
    }

    private companion object {
        private const val KEY_FROM = "from"
        private const val FEATURE_FLAG_PROVIDER_NATIVE_SETUP =
            "moneyin_native_hub_router_setup_enabled"
    }
}

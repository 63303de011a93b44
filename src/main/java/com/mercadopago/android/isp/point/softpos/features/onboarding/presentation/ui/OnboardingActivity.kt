/*
 * Hosts the onboarding screen: a Compose view inside an inflated layout renders the view model's
 * UI state, while a coroutine collects the view model's one-off effects and turns each into
 * navigation, a settings screen, a payment flow or an error. User actions flow back as
 * OnboardingIntent values sent through viewModel.dispatch, so the view model decides and the
 * activity only performs side effects. Errors go through a shared ErrorHandleDelegate that is
 * attached to the lifecycle scope and observed by an ErrorDelegate; its retry callback and the
 * screen's close button also end in dispatch calls. Resume intents are sent on each onResume,
 * carrying the launching intent's data URI.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.google.android.gms.internal.mlkit_vision_common.O3
import com.quanerex.android.addresses.core.framework.flox.bricks.data.ErrorModels
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferencesManager
import com.quanerex.android.userbiometric.ContextRunnable
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.commons.flowengine.utils.FlowEngineIntentUtils
import com.mercadopago.android.isp.point.softpos.commons.presentation.base.model.errorcodes.CppErrorCodes
import com.mercadopago.android.isp.point.softpos.commons.presentation.base.model.errorcodes.ErrorCodeFactory
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselActivity
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose.ErrorContent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandleDelegate
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.ui.activity.CrossSellingActivity
import com.mercadopago.android.isp.point.softpos.features.onboarding.di.OnboardingCrabModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.OnboardingBlockReason
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.OnboardingFailure
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose.OnboardingScreen
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingEffect
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingIntent
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CardReaderFailure
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ContactSupportError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CxErrorResult
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DeveloperSettingsError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DismissError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorHomeAction
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.PermissionDeniedError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.RetryableError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ServerUnreachableError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.TimeoutError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.UnsupportedDeviceError
import com.mercadopago.android.isp.point.softpos.v2.databinding.OnboardingBinding
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParams
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Several screens that start from here, such as the carousel, cross-selling and the payment flow,
 * call finish() so this activity does not stay on the back stack beneath them.
 */
class OnboardingActivity : AbstractActivity() {

    /**
     * Created eagerly with the activity; it only starts observing once onCreate calls observe.
     */
    private val errorDelegate = ErrorDelegate()

    /**
     * Resolved on first use, which in this class is the StartPayment effect, so the flow engine
     * module is not touched until a payment starts.
     */
    private val flowManager: FlowManager by lazy {
        TtpFlowEngineModuleV2.flowManager.provide() as FlowManager
    }

    /**
     * Resolved with this activity as argument the first time anything reads it, which happens in
     * onCreate through the error retry wiring, the effect collector or the Compose content.
     */
    val viewModel: OnboardingViewModel by lazy {
        OnboardingCrabModule.onboardingViewModel.resolve(this) as OnboardingViewModel
    }

    /**
     * Shared by the error observer, the effect handler and the Compose error slot, so all three
     * work on the same error state.
     */
    private val errorHandleDelegate: ErrorHandleDelegate by lazy {
        OnboardingCrabModule.errorHandleDelegate.provide() as ErrorHandleDelegate
    }

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: OnboardingBinding by lazy {
        OnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; calling it later would throw.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        androidx.activity.compose.b(this, 29)
    )

    /**
     * The order matters: the error delegate must be attached to lifecycleScope before observing
     * its effects, and the effect collector and Compose content are set up only after the view is
     * in place.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Back presses are routed to OnboardingBackPressedCallback, owned by this activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, OnboardingBackPressedCallback(this))
        errorHandleDelegate.attach(lifecycleScope)
        // When the user retries from an error, onboarding restarts with the same data URI that
        // launched this activity, which may be null.
        errorDelegate.observe(this, errorHandleDelegate.errorEffect()) {
            viewModel.dispatch(OnboardingIntent.Retry(intent.data))
        }
        observeViewModel()
        setUpComposeView()
        binding.root.post(ContextRunnable(this, 13))
    }

    /**
     * flowWithLifecycle stops collecting when the activity drops below STARTED and resumes on
     * return, so effects are not handled while it is in the background.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.effect.flowWithLifecycle(lifecycle).collectLatest { effect ->
                handleEffect(effect)
            }
        }
    }

    /**
     * The error slot passed as the last argument sits inside the screen, so errors render within
     * the themed onboarding layout rather than in a separate window.
     */
    private fun setUpComposeView() {
        binding.composeView.setContent {
            AndesxTheme {
                // Recomposes whenever the view model publishes a new state, and only while the
                // lifecycle is at least STARTED.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
                OnboardingScreen(
                    uiState,
                    viewModel::dispatch,
                    Modifier.background(AndesTheme.colors.background.primary, RectangleShape)
                ) {
                    val errorState = errorHandleDelegate.errorState().collectAsStateWithLifecycle().value
                    // Closing the error only informs the view model; clearing or replacing the
                    // screen is left to the next UI state it emits.
                    ErrorContent(errorState) {
                        viewModel.dispatch(OnboardingIntent.ErrorClosed)
                    }
                }
            }
        }
    }

    /**
     * The when covers every effect type; NeedsReload and NeedsRestart are turned into view model
     * intents instead of being shown, and any other failure is mapped with toErrorCategory and
     * handed to the error delegate together with the effect's origin.
     */
    private fun handleEffect(effect: OnboardingEffect) {
        when (effect) {
            is OnboardingEffect.ShowError -> when (val failure = effect.failure) {
                is OnboardingFailure.NeedsReload -> viewModel.dispatch(OnboardingIntent.Reload)
                is OnboardingFailure.NeedsRestart -> viewModel.dispatch(OnboardingIntent.Restart)
                else -> O3.d(errorHandleDelegate, failure.toErrorCategory(), null, effect.origin, 2)
            }
            is OnboardingEffect.NavigateBack -> onBackPressed()
            is OnboardingEffect.OpenWebView -> {
                // Builds a webview deep link that loads effect.url with a cross back button,
                // optional authentication, a visible loader and the bar hidden;
                // appendQueryParameter encodes the URL, so it may contain its own query string.
                val uri = Uri.parse("mercadopago://webview/").buildUpon()
                    .appendQueryParameter("url", effect.url)
                    .appendQueryParameter("back_style", WebkitLandingHelper.BackStyle.CROSS.value)
                    .appendQueryParameter("back_action", WebkitLandingHelper.BackAction.BACK.value)
                    .appendQueryParameter("authentication_mode", WebkitLandingHelper.AuthenticationMode.OPTIONAL.value)
                    .appendQueryParameter(DeepLinkParams.WebkitEngine.key, ParamsValueUri.WEBKIT_ENGINE.value)
                    .appendQueryParameter(DeepLinkParams.ValidationMode.key, ParamsValueUri.VALIDATION_MODE_FEND.value)
                    .appendQueryParameter("toolbar_elevation", WebkitLandingHelper.ToolbarElevation.DEFAULT.value)
                    .appendQueryParameter("loading_mode", WebkitLandingHelper.LoadingMode.VISIBLE.value)
                    .appendQueryParameter("bar_visibility", "gone")
                    .build()
                // The webview opens as a separate screen on top, and this activity stays
                // underneath, so returning from it triggers onResume and a new Resume intent.
                startActivity(DeepLinkNavigator.createIntent(this, uri))
                // The webview slides up from the bottom while this screen holds still behind it.
                overridePendingTransition(R.anim.core_slide_in_up, R.anim.hold)
            }
            is OnboardingEffect.StartPayment -> {
                // The flow id is always set; the payment fields below are added only when the
                // effect carries params.
                val bundle = bundleOf("FLOW_ID" to 1100)
                val params = effect.params
                // With null params the flow starts with just the flow id, and no amount or
                // installment keys are present in the bundle.
                if (params != null) {
                    bundle.putString("amount", params.amount.toString())
                    bundle.putString("card_type", params.cardType.toString())
                    bundle.putString("installment_amount", params.installmentAmount.toString())
                    bundle.putInt("installments", params.installments)
                }
                // The flow manager starts the flow itself, and finishing right after removes
                // onboarding so back from the payment does not return here.
                flowManager.startFlow(97, bundle)
                finish()
            }
            is OnboardingEffect.ExternalAction -> F3.f(this, effect.value)
            is OnboardingEffect.OpenDeeplink ->
                startActivity(FlowEngineIntentUtils.createIntent(this, Uri.parse(effect.url)))
            is OnboardingEffect.Idle -> Unit
            is OnboardingEffect.OpenDeveloperSettings -> {
                // The added flag is needed because a raw settings action intent is started here
                // without further launch options.
                val intent = Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
                intent.addFlags(268435456)
                startActivity(intent)
            }
            is OnboardingEffect.OpenNfcSettings -> startActivity(Intent("android.settings.NFC_SETTINGS"))
            is OnboardingEffect.OpenCarousel -> {
                // Onboarding is done once the carousel opens; finishing keeps the user from going
                // back to it.
                startActivity(Intent(this, CarouselActivity::class.java))
                finish()
            }
            is OnboardingEffect.OpenCrossSelling -> {
                startActivity(Intent(this, CrossSellingActivity::class.java))
                finish()
            }
            is OnboardingEffect.LaunchDeeplinkForResult ->
                resultLauncher.launch(FlowEngineIntentUtils.createIntent(this, Uri.parse(effect.url)), null)
            is OnboardingEffect.LaunchFlowForResult ->
                resultLauncher.launch(FlowEngineIntentUtils.createIntent(this, Uri.parse(effect.url)), null)
            is OnboardingEffect.Close -> finish()
        }
    }

    /**
     * Failure types map one to one onto shared error categories; a Server failure with an empty
     * message falls back to a generic initialization text, and an Api failure with no apiError
     * gets an empty message.
     */
    private fun OnboardingFailure.toErrorCategory(): ErrorCategory = when (this) {
        is OnboardingFailure.CardReader -> CardReaderFailure
        is OnboardingFailure.ContactSupport -> ContactSupportError
        is OnboardingFailure.Retryable -> RetryableError
        is OnboardingFailure.Server -> CxErrorResult(
            ErrorCodeFactory.create(
                CppErrorCodes.SERVER_ERROR,
                "",
                errorMessage.ifEmpty { "Generic initialization error" }
            )
        )
        is OnboardingFailure.Api -> CxErrorResult(
            ErrorCodeFactory.create(
                CppErrorCodes.INIT_ONBOARDING_ERROR,
                "Onboarding error",
                apiError?.message ?: ""
            )
        )
        is OnboardingFailure.Blocked -> when (reason) {
            OnboardingBlockReason.Dismiss -> DismissError
            // PtsError and PtsGenericError produce the same result, so the screen cannot tell them
            // apart.
            OnboardingBlockReason.PtsError -> CxErrorResult(ErrorModels.build(7, "PTS", "Onboarding error"))
            OnboardingBlockReason.DeveloperSettings -> DeveloperSettingsError
            OnboardingBlockReason.ErrorHome -> ErrorHomeAction
            OnboardingBlockReason.PtsGenericError -> CxErrorResult(ErrorModels.build(7, "PTS", "Onboarding error"))
        }
        is OnboardingFailure.ServerUnreachable -> ServerUnreachableError
        is OnboardingFailure.Timeout -> TimeoutError
        is OnboardingFailure.PermissionDenied -> PermissionDeniedError
        is OnboardingFailure.UnsupportedDevice -> UnsupportedDeviceError
        // Handled by dispatching an intent before mapping; falls back to a generic error here
        is OnboardingFailure.NeedsReload, is OnboardingFailure.NeedsRestart -> CxErrorResult(
            ErrorCodeFactory.create(CppErrorCodes.SERVER_ERROR, "", "Generic initialization error")
        )
    }

    /**
     * Runs on first show and on every return to the foreground, so the view model sees Resume
     * repeatedly and must tolerate that.
     */
    override fun onResume() {
        super.onResume()
        // The data URI of the launching intent is resent each time; a later deep link only arrives
        // here if the activity's intent is replaced.
        viewModel.dispatch(OnboardingIntent.Resume(intent.data))
    }

    override fun onStart() {
        // Set before super.onStart, so the security preference is already on when lifecycle
        // observers react to the start.
        SecurityPreferencesManager.instance.enabled = true
        super.onStart()
    }

    companion object {
        /**
         * A request code of zero for callers that need one when launching this screen.
         */
        const val DEFAULT_REQUEST_CODE = 0
    }
}

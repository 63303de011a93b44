/*
 * Runs the tap-to-pay onboarding screen as a thin view over a view model. Button taps and
 * lifecycle events become intents sent through dispatch. The view model answers with a state flow,
 * which decides which views are shown, and an effect flow of one-off navigation and animation
 * commands. Init is dispatched once in onCreate with the launching intent's data, and
 * RevalidateConstraints is dispatched on every onResume. Error display is handed to a separate
 * presenter, which gets the binding and the dispatch function so it can send intents back.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.e4
import androidx.core.os.bundleOf
import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.android.isp.point.softpos.AnimationIds
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.commons.flowengine.utils.DeepLinkIntentFactory
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselActivity
import com.mercadopago.android.isp.point.softpos.databinding.SoftposTtpOnboardingActivityBinding
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di.TtpOnboardingModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.error.OnboardingErrorPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.InitialState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.LegacyLoadingState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingUserNewbie
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingValidationsError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.SuccessState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.TtpOnboardingEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.TtpOnboardingIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.TtpOnboardingState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.TtpOnboardingViewModel
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prevalidation.CrossSellingActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class TtpOnboardingActivity : AbstractActivity() {

    /**
     * On each error effect this presenter receives the activity, the binding and the view model's
     * dispatch, so an error view it shows can send intents back to the same view model.
     */
    private val errorHandler = OnboardingErrorPresenter()

    private val flowManager by lazy {
        // Resolved on first use, which is only in the calculator effect; the cast throws
        // ClassCastException if the module returns an object that is not a FlowNavigator.
        TtpFlowEngineModule.flowManager() as FlowNavigator
    }
    
    /**
     * Created on first access, which happens in onCreate when the effect collector or a dispatch
     * first touches it.
     */
    private val viewModel by lazy {
        TtpOnboardingModule.ttpOnboardingViewModel(this)
    }

    private val binding by lazy {
        SoftposTtpOnboardingActivityBinding.inflate(layoutInflater)
    }

    /**
     * Registered while the activity is being constructed, because the result API requires
     * registration before the activity reaches STARTED; both deep-link lambdas at the end of the
     * class launch through it.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Constraints are validated again in onResume once the launched screen returns.
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // flowWithLifecycle collects only while the activity is at least STARTED and resumes
        // collecting on restart. distinctUntilChanged sits downstream of it, so it remembers the
        // last effect across stop and start and skips an effect equal to the one just handled.
        lifecycleScope.launch {
            viewModel.effect
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .collectLatest(::handleEffect)
        }
        // States are not deduplicated; collectLatest would cancel a running handler when a newer
        // state arrives, but handleState never suspends, so each state is fully applied.
        lifecycleScope.launch {
            viewModel.state.flowWithLifecycle(lifecycle)
                .collectLatest(::handleState)
        }

        with(binding) {
            btnPayWithPhone.setOnClickListener {
                viewModel.dispatch(TtpOnboardingIntent.UserClikedOnboardingButton)
            }

            btnDoASimulation.setOnClickListener {
                viewModel.dispatch(TtpOnboardingIntent.UserClikedCalculatorButton)
            }
        }

        // intent.data is nullable, and Kotlin's toString on null yields the text "null", so a
        // launch without data dispatches that string instead of failing.
        val deeplink = intent.data.toString()
        viewModel.dispatch(TtpOnboardingIntent.Init(deeplink))
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after the first onCreate, so a fresh launch sends Init followed
        // by RevalidateConstraints; later calls come after returning from screens this activity
        // opened.
        val deeplink = intent.data.toString()
        viewModel.dispatch(
            TtpOnboardingIntent.RevalidateConstraints(
                deeplink
            )
        )
    }

    /**
     * Calculator, carousel and cross-selling effects replace this screen and call finish; the
     * other effects keep it on the back stack, so onResume revalidates when the user returns.
     */
    private fun handleEffect(action: TtpOnboardingEffect) {
        when (action) {
            is TtpOnboardingEffect.OnBackPressed -> onBackPressed()
            is TtpOnboardingEffect.GoToFaq -> {
                val intent = WebkitLandingHelper.instance
                    .openWithCross(
                        this@TtpOnboardingActivity,
                        action.url,
                        getString(StringResourceIds.softpos_title)
                    )
                startActivity(intent)
                // The web page slides in from below while this screen holds still behind it.
                overridePendingTransition(
                    AnimationIds.core_slide_in_up,
                    AnimationIds.hold
                )
            }
            is TtpOnboardingEffect.GoToCalculator -> {
                flowManager.navigateTo(
                    97,
                    bundleOf("FLOW_ID" to 1100)
                )
                finish()
            }
            is TtpOnboardingEffect.GoToChooser -> {
                e4.h(this, action.url)
            }
            is TtpOnboardingEffect.GoToHubSellers -> {
                val intentToHubSellers =
                    DeepLinkIntentFactory.buildIntent(this, action.url.toUri())
                startActivity(intentToHubSellers)
            }
            is TtpOnboardingEffect.RunLastAnimation -> {
                // Swaps the first animation for the second under a new title. The buttons become
                // INVISIBLE rather than GONE, so they keep their space and the layout does not
                // shift.
                binding.animationViewOuTtp.isVisible = false
                binding.titleTextView.setText(action.titleResId)
                with(binding.animationViewOuTtpSecond) {
                    isVisible = true
                    scaleType(ImageView.ScaleType.CENTER_CROP)
                    playLottieAnimation(
                        "ttp_onboarding_third_animation",
                        true
                    )
                }
                binding.btnPayWithPhone.visibility = View.INVISIBLE
                binding.btnDoASimulation.visibility = View.INVISIBLE
            }
            is TtpOnboardingEffect.ShowOnboardingError -> errorHandler.dispatchOnboardingError(
                activity = this,
                onboardingError = action.onboardingError,
                binding = binding,
                dispatch = viewModel::dispatch
            )
            is TtpOnboardingEffect.GoToDevModeConfigurations -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            )
            is TtpOnboardingEffect.GoToNfcConfigurations -> startActivity(
                Intent(Settings.ACTION_NFC_SETTINGS)
            )
            is TtpOnboardingEffect.GoToCarousel -> {
                val intent = Intent(this, CarouselActivity::class.java)
                startActivity(intent)
                finish()
            }
            is TtpOnboardingEffect.GoToCrossSelling -> {
                val intent = Intent(this, CrossSellingActivity::class.java)
                startActivity(intent)
                finish()
            }
            is TtpOnboardingEffect.GoToInitiativeCompliantKYC -> onGoToInitiativeCompliantKYC(
                action.deeplink
            )
            is TtpOnboardingEffect.GoToOnboarding -> onGoToOnboarding(action.deeplink)
        }
    }

    private fun handleState(state: TtpOnboardingState) {
        when (state) {
            is InitialState -> {
            }
            is LegacyLoadingState -> {
                // Hides every content block, including any error view, so only the loading view
                // stays on screen.
                binding.flErrorView.isVisible = false
                binding.bodyContainer.isVisible = false
                binding.animationViewOuTtpSecond.isVisible = false
                binding.animationViewOuTtp.isVisible = false
                binding.loading.isVisible = true
                binding.loading.resume()
            }

            is OnboardingUserNewbie -> {
                // Entry layout for a new user. The error view and the second animation are hidden,
                // both buttons take the second alphaRange value and the body container takes the
                // first.
                binding.flErrorView.isVisible = false
                binding.animationViewOuTtpSecond.isVisible = false
                with(binding.btnPayWithPhone) {
                    isVisible = true
                    alpha = OnboardingDefaults.alphaRange.second
                }
                with(binding.btnDoASimulation) {
                    isVisible = true
                    alpha = OnboardingDefaults.alphaRange.second
                }
                binding.titleTextView.setText(
                    StringResourceIds.sofpos_onboarding_do_payment_with_phone
                )
                with(binding.bodyContainer) {
                    alpha = OnboardingDefaults.alphaRange.first
                    isVisible = true
                }
                with(binding.animationViewOuTtp){
                    isVisible = true
                    var playFullAnimation = true
                    scaleType(ImageView.ScaleType.CENTER_CROP)
                    addAnimatorUpdateListener { animator ->
                        if (playFullAnimation && animator.animatedFraction == 1f) {
                            playFullAnimation = false
                        }
                    }
                    // Starts the full animation in the first view with false, where
                    // RunLastAnimation passes true for the second view.
                    playLottieAnimation(
                        "ttp_onboarding_full_animation",
                        false
                    )
                }
            }

            is SuccessState -> {
            }

            is OnboardingValidationsError -> {
            }

            else -> {}
        }
    }

    /**
     * Runs only from handleEffect, long after the launcher is registered; the launcher's result
     * callback is empty, so any follow-up comes from onResume.
     */
    private val onGoToInitiativeCompliantKYC: (String) -> Unit = { deeplink ->
        with(deeplink.toUri()) {
            activityLauncher.launch(DeepLinkIntentFactory.buildIntent(this@TtpOnboardingActivity, this))
        }
    }

    /**
     * Follows the same launch path as the KYC lambda; the two differ only in which effect calls
     * them.
     */
    private val onGoToOnboarding: (String) -> Unit = { deeplink ->
        with(deeplink.toUri()) {
            activityLauncher.launch(DeepLinkIntentFactory.buildIntent(this@TtpOnboardingActivity, this))
        }
    }
}

/*
 * Renders a "cuic_onboarding" step. It builds OnboardingStepViewModel from the intent extras and
 * observes its step state. For a components state, it adds one view per onboarding component to
 * the binding's container. A layout strategy is chosen from the onboarding flags, and an automatic
 * close can be scheduled. renderStep reads the binding, so onCreate must inflate it before any
 * state is rendered.
 */
package com.quanerex.android.credits.opensea.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.opensea.databinding.OnboardingStepActivityBinding
import com.quanerex.android.credits.opensea.factory.OnboardingViewFactory
import com.quanerex.android.credits.opensea.model.entities.components.Onboarding
import com.quanerex.android.credits.opensea.strategy.onboarding.integrated.IntegratedOnboardingStrategy
import com.quanerex.android.credits.opensea.strategy.onboarding.traditional.TraditionalOnboardingStrategy
import com.quanerex.android.credits.opensea.strategy.onboarding.withfooter.WithFooterOnboardingStrategy
import com.quanerex.android.credits.opensea.utils.OnBoardingComponentsViewType
import com.quanerex.android.credits.opensea.viewmodel.OnboardingStepViewModel
import com.quanerex.android.credits.opensea.views.components.OnboardingComponent
import com.quanerex.android.credits.opensea.views.state.OnBoardingComponentsState
import com.quanerex.android.credits.opensea.views.state.OnBoardingStepState
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.ViewModelFactory

@com.quanerex.android.fluxclient.model.StepUiType(uiType = "cuic_onboarding")
class OnboardingStepActivity : AbstractClientFlowActivity<OnboardingStepViewModel>() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingStepActivityBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = OnboardingStepActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.h()
    }

    /**
     * When the intent has no extras, stepViewModel is not assigned here.
     */
    override fun createViewModel() {
        intent?.extras?.let { extras ->
            stepViewModel = ViewModelProvider(
                this,
                ViewModelFactory { OnboardingStepViewModel(extras, application) }
            ).get(OnboardingStepViewModel::class.java)
        }
    }

    override fun addObservers() {
        super.addObservers()

        requireViewModel().stepState.observe(this, ::renderStep)
    }

    private fun renderStep(state: OnBoardingStepState) {
        // Only OnBoardingComponentsState is handled; any other state is ignored.
        when (state) {
            is OnBoardingComponentsState -> {
                // A null component list throws NullPointerException here.
                for (component in state.components!!) {
                    val type = component.uiType
                    // The cast runs for every component before the type check below, so each
                    // component's parsed data must be an Onboarding.
                    val data = component.parsedComponentData as Onboarding

                    // The ui type is upper-cased before the comparison, so "onboarding" and
                    // "Onboarding" both match.
                    if (type.uppercase() == OnBoardingComponentsViewType.ONBOARDING.toString()) {
                        val container = binding.container
                        val onboardingComponent = OnboardingComponent(this, data, requireViewModel())
                        val factory = OnboardingViewFactory(
                            onboardingComponent.context,
                            onboardingComponent.onboarding,
                            onboardingComponent.viewModel
                        )
                        // The onboarding flags pick the layout strategy
                        container.addView(
                            when {
                                // The footer case is tested first because the integrated check
                                // alone would also match it. For example, integrated with no
                                // footer gives IntegratedOnboardingStrategy, and not integrated
                                // gives TraditionalOnboardingStrategy whatever the footer flag is.
                                factory.onboarding.isIntegrated() && factory.onboarding.hasFooter() ->
                                    WithFooterOnboardingStrategy(factory.context, factory.onboarding, factory.viewModel)

                                factory.onboarding.isIntegrated() ->
                                    IntegratedOnboardingStrategy(factory.context, factory.onboarding, factory.viewModel)

                                else ->
                                    TraditionalOnboardingStrategy(factory.context, factory.onboarding, factory.viewModel)
                            }.build()
                        )

                        // With no autocloseable data nothing is scheduled; otherwise onAutoclose
                        // runs on the main thread after delay milliseconds.
                        data.autocloseableData?.let { autocloseableData ->
                            Handler(Looper.getMainLooper()).postDelayed({
                                requireViewModel().onAutoclose(autocloseableData)
                            }, autocloseableData.delay)
                        }
                    }
                }
            }
        }
    }
}

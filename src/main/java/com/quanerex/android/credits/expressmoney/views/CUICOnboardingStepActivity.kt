/*
 * Builds the onboarding step's screen at runtime from view-model state. initViews creates the view
 * model from the intent extras, and addObservers routes each onboarding page state to renderStep.
 * For the Onboarding2 state, renderStep builds one OnboardingPagesView with close, primary and
 * secondary button handlers and one OnboardingPageView per page, each with optional action
 * buttons, then adds it to the binding's container. The lazily inflated binding is set as content
 * in onCreate, and renderStep reads its container.
 */
package com.quanerex.android.credits.expressmoney.views

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.creditcard.duedate.components.adapters.ButtonClickListener
import com.quanerex.android.credits.expressmoney.databinding.ExpressMoneyCuicOnboardingBinding
import com.quanerex.android.credits.expressmoney.viewmodel.CUICOnboardingStepViewModel
import com.quanerex.android.credits.expressmoney.views.builders.ButtonActionInvoker
import com.quanerex.android.credits.expressmoney.views.builders.CloseClickListener
import com.quanerex.android.credits.expressmoney.views.builders.OnBoardingParams
import com.quanerex.android.credits.expressmoney.views.state.OnBoardingStepState
import com.quanerex.android.credits.ui_components.components.views.OnboardingPageView
import com.quanerex.android.credits.ui_components.components.views.OnboardingPagesView
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "cuic_onboarding")
class CUICOnboardingStepActivity : AbstractClientFlowActivity<CUICOnboardingStepViewModel>() {

    companion object {
        @JvmField
        val defaultIndex = 0
    }

    /**
     * Inflated on first access, which happens in onCreate through setContentView; renderStep later
     * uses the same instance's container.
     */
    val binding by lazy {
        ExpressMoneyCuicOnboardingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // The action bar is hidden, and the pages view carries its own close event.
        supportActionBar?.hide()
    }

    override fun addObservers() {
        super.addObservers()
        // The observer is tied to this activity's lifecycle, so renderStep runs for each new state
        // only while the activity is active.
        viewModel.onboardingPageState.observe(this, ::renderStep)
    }

    /**
     * The when is the function's expression body, so the compiler requires it to be exhaustive.
     * With a single branch, any new OnBoardingStepState subtype breaks compilation until it is
     * handled here.
     */
    private fun renderStep(state: OnBoardingStepState) = when (state) {
        is OnBoardingStepState.Onboarding2 -> {
            val onboarding = state.onboarding
            // The status bar is tinted only when a colour string is present; Color.parseColor
            // accepts forms like "#RRGGBB" and throws IllegalArgumentException for an unparseable
            // string.
            onboarding.backgroundColor?.let {
                window.statusBarColor = Color.parseColor(it)
            }
            val container = binding.cuicOnboardingContainer
            // params bundles this activity, the onboarding data and the view model. Its context
            // creates every view below, and the same instance goes to each button handler.
            val params = OnBoardingParams(this, onboarding, viewModel)
            // The pages view fills its parent container
            val pagesView = OnboardingPagesView(params.context)
            pagesView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            pagesView.setCloseEvent(CloseClickListener(pagesView, 0))
            val component = params.component
            val backgroundColor = component.backgroundColor
            // Unlike the onboarding colour string above, this value goes to setBackgroundColor as
            // it is, and only when it is non-null.
            if (backgroundColor != null) {
                pagesView.setBackgroundColor(backgroundColor)
            }
            val primaryButton = component.primaryButton
            // Text and handler are set only when the component defines the button; otherwise
            // neither setter is called, and the same holds for the secondary button.
            if (primaryButton != null) {
                pagesView.setPrimaryButtonText(primaryButton.text)
                pagesView.setPrimaryButtonEvent(ButtonActionInvoker(params, primaryButton, 0))
            }
            val secondaryButton = component.secondaryButton
            if (secondaryButton != null) {
                pagesView.setSecondaryButtonText(secondaryButton.text)
                pagesView.setSecondaryButtonEvent(ButtonActionInvoker(params, secondaryButton, 1))
            }
            // Pages keep the order of component.pages and are handed over in one addPages call; an
            // empty list adds no pages.
            val pages = ArrayList<OnboardingPageView>()
            for (pageData in component.pages) {
                val pageView = OnboardingPageView(params.context)
                // Background, body and subtitle are set for every page, while title and image are
                // set only when non-null.
                pageView.setBackgroundColor(pageData.backgroundColor)
                pageView.setBody(pageData.body)
                pageView.setSubtitle(pageData.subtitle)
                pageData.title?.let {
                    pageView.setTitle(it)
                }
                val image = pageData.image
                if (image != null) {
                    pageView.setImage(image)
                }
                val actions = pageData.actions
                // Actions are optional per page. Each action becomes an AndesButton whose click
                // goes to ButtonClickListener with the shared params, the action and the button
                // itself, and hierarchy and size are applied only when present.
                if (actions != null) {
                    val buttons = ArrayList<AndesButton>()
                    for (action in actions) {
                        val button = AndesButton(params.context)
                        button.text = action.text
                        button.setOnClickListener(ButtonClickListener(1, params, action, button))
                        val hierarchy = action.hierarchy
                        if (hierarchy != null) {
                            button.hierarchy = AndesButtonHierarchy.Companion.a(hierarchy)
                        }
                        val size = action.size
                        if (size != null) {
                            u.v(AndesButtonSize.Companion, size, button)
                        }
                        buttons.add(button)
                    }
                    pageView.addActions(buttons)
                }
                pages.add(pageView)
            }
            pagesView.addPages(pages)
            // Each emitted state appends a fresh pages view; nothing in this method removes views
            // added by earlier states.
            container.addView(pagesView)
        }
    }

    override fun initViews() {
        // viewModel is assigned only when the intent carries extras. ViewModelProvider returns the
        // instance already stored for this activity across configuration changes, so the factory,
        // and with it OnboardingModule.onboardingStepContext, runs only when none exists yet.
        intent?.extras?.let {
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory { OnboardingModule.onboardingStepContext(it, this) }
            ).get(CUICOnboardingStepViewModel::class.java)
        }
    }
}

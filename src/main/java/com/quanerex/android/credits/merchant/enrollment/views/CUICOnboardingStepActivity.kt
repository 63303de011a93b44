/*
 * Shows one onboarding screen built from the state its view model publishes. initViews creates the
 * CUICOnboardingStepViewModel from the intent extras, and addObservers connects that view model's
 * onboardingPageState to renderStep. Each state is turned into one OnboardingPagesView, in this
 * order: status bar color, close event, primary and secondary buttons, then one OnboardingPageView
 * per page with its own action buttons. The finished view goes into the container that onCreate
 * inflates and sets as content.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickFunction
import com.quanerex.android.creditcard.duedate.components.adapters.ButtonClickListener
import com.quanerex.android.credits.expressmoney.views.builders.CloseClickListener
import com.quanerex.android.credits.merchant.enrollment.databinding.CuicOnboardingContainerBinding
import com.quanerex.android.credits.merchant.enrollment.viewmodel.CUICOnboardingStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.builders.ButtonActionCallback
import com.quanerex.android.credits.merchant.enrollment.views.builders.ViewBuilderArgs
import com.quanerex.android.credits.merchant.enrollment.views.state.OnBoardingStepState
import com.quanerex.android.credits.ui_components.components.views.OnboardingPageView
import com.quanerex.android.credits.ui_components.components.views.OnboardingPagesView
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "cuic_onboarding")
class CUICOnboardingStepActivity : EnrollmentAbstractClientFlowActivity<CUICOnboardingStepViewModel>() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so renderStep later
     * adds to that same container.
     */
    private val binding by lazy { CuicOnboardingContainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The ?. skips this when the theme gives no support action bar.
        this.supportActionBar?.hide()
    }

    override fun addObservers() {
        super.addObservers()
        // With the activity as lifecycle owner, renderStep runs only while the activity is active,
        // and once for each new state it receives.
        getViewModel().onboardingPageState.observe(this, Observer(::renderStep))
    }

    override fun initViews() {
        // When the intent carries no extras, no view model is set here.
        intent?.extras?.let { extras ->
            setViewModel(ViewModelProvider(this, BaseViewModelFactory(BrickFunction(extras, this, 18))).get(CUICOnboardingStepViewModel::class.java))
        }
    }

    private fun renderStep(state: OnBoardingStepState) {
        // As an expression, this when must cover every OnBoardingStepState subtype, so a new
        // subtype will not compile until it gets a branch here.
        val screenInfo = when (state) {
            is OnBoardingStepState.OnboardingState -> state.onboarding
        }

        // A value such as "#FF0000" becomes opaque red, and a string Color.parseColor cannot read
        // throws IllegalArgumentException. When the value is null, the status bar keeps its color.
        screenInfo.backgroundColor?.run {
            val color = Color.parseColor(this)
            window.statusBarColor = color
        }

        // This one object is handed to every button callback below, together with this activity,
        // the screen info and the view model.
        val viewBuilderArgs = ViewBuilderArgs(this, screenInfo, getViewModel())

        val pagesView = OnboardingPagesView(viewBuilderArgs.context)
        // MATCH_PARENT in both directions makes the pages view fill the onboarding container.
        pagesView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        pagesView.setCloseEvent(CloseClickListener(pagesView, 1))

        val component = viewBuilderArgs.onBoardingComponent
        component.backgroundColor?.let { backgroundColor ->
            pagesView.setBackgroundColor(backgroundColor)
        }
        // The primary and secondary buttons are each optional, and a null one gets no text or
        // event set here.
        component.primaryButton?.let { primaryButton ->
            pagesView.setPrimaryButtonText(primaryButton.text)
            pagesView.setPrimaryButtonEvent(ButtonActionCallback(viewBuilderArgs, primaryButton, 0))
        }
        component.secondaryButton?.let { secondaryButton ->
            pagesView.setSecondaryButtonText(secondaryButton.text)
            pagesView.setSecondaryButtonEvent(ButtonActionCallback(viewBuilderArgs, secondaryButton, 1))
        }

        val pages = ArrayList<OnboardingPageView>()
        // Pages are built in list order, and an empty list leaves pagesView with no pages.
        for (data in component.pages) {
            val page = OnboardingPageView(viewBuilderArgs.context)
            page.setBackgroundColor(data.backgroundColor)
            page.setBody(data.body)
            page.setSubtitle(data.subtitle)
            // Background, body and subtitle are set on every page, while title, image and actions
            // are applied only when present.
            if (data.title != null) {
                page.setTitle(data.title)
            }
            data.image?.let { image ->
                page.setImage(image)
            }
            data.actions?.let { actions ->
                val buttons = ArrayList<AndesButton>()
                // Each action becomes a transparent AndesButton, and its size is applied only when
                // the action gives one.
                for (action in actions) {
                    val button = AndesButton(viewBuilderArgs.context)
                    button.text = action.text
                    button.setOnClickListener(ButtonClickListener(2, viewBuilderArgs, action, button))
                    button.hierarchy = AndesButtonHierarchy.TRANSPARENT
                    action.size?.let { size ->
                        u.v(AndesButtonSize.Companion, size, button)
                    }
                    buttons.add(button)
                }
                page.setActions(buttons)
            }
            pages.add(page)
        }
        // The whole list is set in one call, after every page is built.
        pagesView.setPages(pages)

        // The view is attached only after it is fully configured.
        binding.onboardingContainer
            .addView(pagesView)
    }
}

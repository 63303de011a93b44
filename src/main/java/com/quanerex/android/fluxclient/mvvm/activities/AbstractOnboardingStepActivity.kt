package com.quanerex.android.fluxclient.mvvm.activities

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.fluxclient.ColorRes
import com.quanerex.android.fluxclient.DimenRes
import com.quanerex.android.fluxclient.DrawableRes
import com.quanerex.android.fluxclient.databinding.OnboardingStepActivityBinding
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.mvvm.adapters.OnboardingPagerAdapter
import com.quanerex.android.fluxclient.mvvm.state.ButtonState
import com.quanerex.android.fluxclient.mvvm.state.OnboardingStepState
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractOnboardingStepViewModel
import com.quanerex.android.fluxclient.utils.UiTypeUtils
import com.quanerex.android.fluxclient.utils.ViewUtils

/**
 * Activity class responsible for onboarding steps.
 *
 * @see AbstractClientFlowActivity
 * @see OnboardingStepState.kt
 *
 */

abstract class AbstractOnboardingStepActivity :
    AbstractClientFlowActivity<AbstractOnboardingStepViewModel>() {

    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindingOnboarding: OnboardingStepActivityBinding
    private lateinit var pagerAdapter: OnboardingPagerAdapter
    /**
     * One entry per page, but only when there is more than one page, so this stays empty for a
     * single page.
     */
    private val dots = ArrayList<FrameLayout>()

    /**
     * Replaces the back navigation with the close navigation.
     *
     * @see showCloseNavigation
     */
    final override fun showBackNavigation() {
        showCloseNavigation()
    }

    /**
     * Shows the primary action button for the given state, or hides it when there is none.
     *
     * @param state the action state to be applied.
     */
    public fun renderButton(state: ButtonState?) {
        // A null state hides the button instead of leaving the previous one visible.
        state?.let {
            bindingOnboarding.primaryAction.visibility = View.VISIBLE

            // Any uiType that is neither the primary nor the irrelevant type falls back to LOUD.
            bindingOnboarding.primaryAction.hierarchy = when (it.uiType) {
                UiTypeUtils.instance.getUiType(PrimaryAction::class.java) -> AndesButtonHierarchy.LOUD
                UiTypeUtils.instance.getUiType(IrrelevantAction::class.java) -> AndesButtonHierarchy.TRANSPARENT
                else -> AndesButtonHierarchy.LOUD
            }

            bindingOnboarding.primaryAction.text = it.text
            bindingOnboarding.primaryAction.setOnClickListener(ShareDeliveryClickListener(this, it, 22))
        } ?: run {
            bindingOnboarding.primaryAction.visibility = View.GONE
        }
    }

    /**
     * @param savedInstanceState the previously saved state of the activity.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContentView and before any observer reaches bindingOnboarding.
        bindingOnboarding = OnboardingStepActivityBinding.inflate(layoutInflater)

        setContentView(bindingOnboarding.root)

        // White here matches the white status bar set below, so the two read as one surface.
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(this, ColorRes.andes_bg_color_white)
            )
        )

        ViewUtils.applyStatusBarColor(
            ContextCompat.getColor(this, ColorRes.andes_bg_color_white),
            window
        )

        // Zero elevation drops the shadow under the action bar.
        supportActionBar?.elevation = 0F
    }

    /**
     * Set an observer on [AbstractOnboardingStepViewModel].  The [renderPages]
     * method handles the onboarding steps by updating the view
     * if the ViewModel data changes.
     */
    final override fun addObservers() {
        super.addObservers()

        viewModel.onboardingStepState.observe(this) {
            renderPages(it)
        }
    }

    /**
     * Sets up the pager, the dot indicators and the first page's button for the given state.
     *
     * @param state the onboarding state holding the pages.
     */
    private fun renderPages(state: OnboardingStepState?) {
        // A null state or null pages list renders nothing and keeps the current pager.
        state?.pages?.let { pages ->
            pagerAdapter = OnboardingPagerAdapter(supportFragmentManager, pages.size)
            bindingOnboarding.viewPager.adapter = pagerAdapter

            // Dots are rebuilt before the first one is marked selected.
            renderDots(pages.size)

            // firstOrNull because a single page has no dots.
            dots.firstOrNull()?.setBackgroundResource(
                DrawableRes.flux_client_on_boarding_dot_selected
            )

            // Assumes at least one page; an empty list makes get(INITIAL_INDEX) throw.
            val button = viewModel.onboardingStepState.value?.pages?.get(INITIAL_INDEX)?.button
            renderButton(button)

            // Each state emission adds a listener, so old ones are cleared first to avoid
            // duplicate callbacks.
            bindingOnboarding.viewPager.clearOnPageChangeListeners()

            bindingOnboarding.viewPager.addOnPageChangeListener(OnboardingPageChangeListener(this))
        }
    }

    /**
     * Draws a status indicator on the screen.
     *
     * @param pagesNumber numbers of dots presented as status indicator.
     */
    private fun renderDots(pagesNumber: Int) {
        // Clearing both the list and the container keeps a re-render from stacking dots.
        dots.clear()
        bindingOnboarding.dotsContainer.removeAllViews()

        if (pagesNumber > 1) {
            repeat(pagesNumber) {
                val container = FrameLayout(this)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Every dot, including the first, gets the separator as its left margin.
                params.setMargins(
                    resources.getDimension(DimenRes.flux_client_onboarding_dot_separator).toInt(),
                    0, 0, 0
                )
                container.setBackgroundResource(DrawableRes.flux_client_on_boarding_dot_not_selected)
                dots.add(container)
                bindingOnboarding.dotsContainer.addView(container, params)
            }
        }
    }

    companion object {
        /**
         * Index of the page whose button is shown when the pager is first set up.
         */
        const val INITIAL_INDEX = 0
    }
}

/*
 * Shows a progress widget from a ProgressResponse: a segmented linear progress bar, an optional
 * state label and an accessibility description. onBind reads the bound model and, for a non-null
 * stepper, sets size and style, then the step count, then the current step, since the current step
 * is checked against the count just set. Missing or out-of-range values fall back to the companion
 * constants, and a null stepper or state hides its view.
 */
package com.quanerex.android.multiwidget.widgets.progress.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import android.graphics.Color
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate
import com.quanerex.android.andesui.linearprogress.size.AndesLinearProgressSize
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.multiwidget.widgets.WidgetColors
import com.quanerex.android.multiwidget.widgets.WidgetLayouts
import com.quanerex.android.multiwidget.widgets.databinding.WalletHomeProgressWidgetBinding
import com.quanerex.android.multiwidget.widgets.progress.model.ProgressResponse
import com.quanerex.android.multiwidget.widgets.progress.model.State
import com.quanerex.android.multiwidget.widgets.progress.model.Stepper
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView

class ProgressWidgetView(context: Context) : WidgetView<ProgressResponse>(context) {

    /**
     * Lazy, so the layout is inflated into this view on first access, which onBind triggers.
     */
    private val binding: WalletHomeProgressWidgetBinding by lazy {
        inflateBinding(context, this)
    }

    private fun setAccessibilityText(accessibilityText: String) {
        binding.container.contentDescription = accessibilityText
    }

    private fun setupCurrentStep(stepper: Stepper, linearProgressView: AndesLinearProgressIndicatorDeterminate) {
        stepper.currentStep?.let { step ->
            val numberOfStepsToShow = linearProgressView.getNumberOfSteps()
            // Checked against the count set by setupTotalSteps. With 15 steps, 0..15 is kept,
            // while 16 or -1 becomes 0.
            if (step in MINIMUM_CURRENT_STEP..numberOfStepsToShow) {
                linearProgressView.setCurrentStep(step)
            } else {
                linearProgressView.setCurrentStep(MINIMUM_CURRENT_STEP)
            }
        } ?: linearProgressView.setCurrentStep(MINIMUM_CURRENT_STEP)

        // The tint comes from colorOrDefault, given the theme's accent fill color and the
        // stepper's current step color.
        linearProgressView.indicatorTint = colorOrDefault(
            null,
            ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorFillAccent),
            stepper.currentStepColor
        )
    }

    private fun setupLinearProgress(stepper: Stepper?) {
        binding.walletHomeProgressWidgetStepper.apply {
            // A null stepper hides the bar and leaves its previous settings untouched.
            if (stepper != null) {
                visibility = View.VISIBLE
                setupSizeAndStyle(stepper, this)
                setupTotalSteps(stepper, this)
                setupCurrentStep(stepper, this)
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setupSizeAndStyle(
        stepper: Stepper,
        linearProgressView: AndesLinearProgressIndicatorDeterminate
    ) {
        // A null split or size leaves the view's current value in place.
        stepper.split?.let { split -> linearProgressView.split = split }
        stepper.size?.let { theSize ->
            if (theSize == STEPPER_SIZE_LARGE) {
                linearProgressView.size = AndesLinearProgressSize.LARGE
            } else {
                linearProgressView.size = AndesLinearProgressSize.SMALL
            }
        }
    }

    private fun setupState(state: State?) {
        binding.walletHomeProgressWidgetState.apply {
            if (state != null) {
                visibility = View.VISIBLE
                text = state.text
                // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB". With no color,
                // the label keeps its existing text color.
                state.color?.let { setTextColor(Color.parseColor(it)) }
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setupTotalSteps(
        stepper: Stepper,
        linearProgressView: AndesLinearProgressIndicatorDeterminate
    ) {
        stepper.totalSteps?.let { stepsToShow ->
            if (stepsToShow in VALID_TOTAL_STEPS_RANGE) {
                linearProgressView.setNumberOfSteps(stepsToShow)
            } else {
                linearProgressView.setNumberOfSteps(DEFAULT_TOTAL_STEPS)
            }
        } ?: linearProgressView.setNumberOfSteps(DEFAULT_TOTAL_STEPS)

        // Without a stepper color, the track uses the widget's default background color resource.
        stepper.totalStepsColor?.let {
            linearProgressView.trackTint = Color.parseColor(it)
        } ?: linearProgressView.setTrackTint(
            resources.getColor(WidgetColors.multiwidget_widgets_progress_stepper_bg_default_color)
        )
    }

    override fun onBind() {
        // With no model, nothing changes. A null accessibilityText keeps any earlier content
        // description.
        model?.apply {
            setupLinearProgress(stepper)
            setupState(state)
            accessibilityText?.let { setAccessibilityText(it) }
        }
    }

    companion object {
        private const val STEPPER_SIZE_LARGE: String = "large"
        private const val DEFAULT_TOTAL_STEPS = 15
        private val VALID_TOTAL_STEPS_RANGE = 2..20
        /**
         * Also the fallback value for a missing or out-of-range current step.
         */
        private const val MINIMUM_CURRENT_STEP = 0

        private fun inflateBinding(context: Context, rootView: ProgressWidgetView): WalletHomeProgressWidgetBinding {
            val layoutInflater = LayoutInflater.from(context)
            // Inflating with rootView as parent attaches the layout's views as children of this
            // view, so bind can then find them inside rootView.
            layoutInflater.inflate(WidgetLayouts.multiwidget_widgets_progress, rootView)
            return WalletHomeProgressWidgetBinding.bind(rootView)
        }
    }
}

package com.quanerex.android.wallet.home.sections.multiwidget.widget.progress.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.o6
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate
import com.quanerex.android.andesui.linearprogress.size.AndesLinearProgressSize
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeProgressWidgetBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.progress.model.ProgressResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.progress.model.State
import com.quanerex.android.wallet.home.sections.multiwidget.widget.progress.model.Stepper

class ProgressWidgetView(context: Context) : WidgetView<ProgressResponse>(context) {

    /**
     * The first access inflates the layout into this view and then binds to the view itself.
     */
    private val binding: WalletHomeProgressWidgetBinding by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.wallet_home_progress_widget, this)
        WalletHomeProgressWidgetBinding.bind(this)
    }

    /**
     * Binds the model to the view, setting up the UI components based on the model data
     * including stepper configuration, state and accessibility text.
     */
    override fun onBind() {
        // With a null model nothing is touched, so the views keep what was bound before.
        model?.let { model ->
            setupLinearProgress(model.stepper)
            setupState(model.state)
            // A null text leaves any earlier content description in place.
            model.accessibilityText
                ?.let { setAccessibilityText(it) }
        }
    }

    /**
     * Configures the linear progress indicator based on the stepper model
     */
    private fun setupLinearProgress(stepper: Stepper?) {
        binding.walletHomeProgressWidgetStepper.apply {
            if (stepper != null) {
                visibility = View.VISIBLE

                setupSizeAndStyle(stepper, this)
                setupTotalSteps(stepper, this)
                // Must run after setupTotalSteps, because the current step is checked against the
                // numberOfSteps set there.
                setupCurrentStep(stepper, this)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Sets the size and style of the progress indicator
     */
    private fun setupSizeAndStyle(stepper: Stepper, progressBar: AndesLinearProgressIndicatorDeterminate) {
        // A null split or size leaves the bar's existing setting unchanged.
        stepper.split?.let { progressBar.setSplit(it) }

        stepper.size?.let { size ->
            when (size) {
                // Only the exact string "large" gives LARGE; any other value gives SMALL.
                STEPPER_SIZE_LARGE -> progressBar.setSize(AndesLinearProgressSize.LARGE)
                else -> progressBar.setSize(AndesLinearProgressSize.SMALL)
            }
        }
    }

    /**
     * Configures the total number of steps and its color
     */
    private fun setupTotalSteps(stepper: Stepper, progressBar: AndesLinearProgressIndicatorDeterminate) {
        // Null or outside 2..20 falls back to 15; for example, 1 or 25 becomes 15.
        stepper.totalSteps?.let { totalSteps ->
            if (totalSteps in VALID_TOTAL_STEPS_RANGE) {
                progressBar.numberOfSteps = totalSteps
            } else {
                progressBar.numberOfSteps = DEFAULT_TOTAL_STEPS
            }
        } ?: run {
            progressBar.numberOfSteps = DEFAULT_TOTAL_STEPS
        }

        stepper.totalStepsColor?.let { color ->
            progressBar.setTrackTint(o6.k(color))
        } ?: run {
            val defaultColor = resources.getColor(R.color.wallet_home_sections_multiwidget_progress_stepper_bg_default_color)
            progressBar.setTrackTint(defaultColor)
        }
    }

    /**
     * Sets the current step position and its color
     */
    private fun setupCurrentStep(stepper: Stepper, progressBar: AndesLinearProgressIndicatorDeterminate) {
        stepper.currentStep?.let { currentStep ->
            if (currentStep in MINIMUM_CURRENT_STEP..progressBar.numberOfSteps) {
                progressBar.c(currentStep)
            } else {
                progressBar.c(MINIMUM_CURRENT_STEP)
            }
        } ?: run {
            progressBar.c(MINIMUM_CURRENT_STEP)
        }

        stepper.currentStepColor?.let { color ->
            progressBar.setIndicatorTint(o6.k(color))
        } ?: run {
            val defaultColor = resources.getColor(R.color.wallet_home_sections_multiwidget_progress_stepper_current_default_color)
            progressBar.setIndicatorTint(defaultColor)
        }
    }

    /**
     * Updates the state text view with the provided state information
     */
    private fun setupState(state: State?) {
        binding.walletHomeProgressWidgetState.apply {
            if (state != null) {
                visibility = View.VISIBLE
                // A null text clears the label, but the label stays visible.
                text = state.text
                state.color?.let {
                    setTextColor(o6.k(it))
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Sets the accessibility text for screen readers
     */
    private fun setAccessibilityText(text: String) {
        binding.accessibilityView.contentDescription = text
    }

    companion object {
        /**
         * Allowed range for the total steps
         */
        private val VALID_TOTAL_STEPS_RANGE = 2..20

        /**
         * Default total steps to show if not provided or out of range
         */
        private const val DEFAULT_TOTAL_STEPS = 15

        /**
         * Minimum current step
         */
        private const val MINIMUM_CURRENT_STEP = 0

        /**
         * Size value to apply a large size to the stepper
         */
        private const val STEPPER_SIZE_LARGE = "large"
    }
}

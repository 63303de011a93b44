package com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.camera.camera2.internal.o
import androidx.core.content.ContextCompat
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.WalletHomeStyleables
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.AnimatedLinearProgressBinding

class AnimatedLinearProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Internal property used to persist the progress value
     */
    private var progress: Int = INITIAL_PROGRESS

    /**
     * Internal property used to persist the binding
     */
    private val binding: AnimatedLinearProgressBinding

    /**
     * The view used as the loading progress indicator
     */
    private val indicatorView: View

    /**
     * The view used as the knob for the loading progress bar
     */
    private val knobView: View

    init {
        /**
         * Inflate the layout into this view and bind it
         */
        val view = LayoutInflater.from(context)
            .inflate(WalletHomeViewIds.wallet_home_animated_linear_progress_view, this, false)
        // With attachToRoot false, inflate returns the inflated view rather than this, so binding
        // gets the right root.
        addView(view)
        binding = AnimatedLinearProgressBinding.bind(view)
        indicatorView = binding.progressIndicator
        knobView = binding.progressKnob
        if (attrs != null) {
            // Only read when the view comes from XML; a missing attribute falls back to
            // INITIAL_PROGRESS.
            context.obtainStyledAttributes(attrs, WalletHomeStyleables.LinearProgressView, 0, 0).apply {
                progress = getInt(WalletHomeStyleables.LinearProgressView_progressValue, INITIAL_PROGRESS)
                // The TypedArray must be recycled once the value is read.
                recycle()
            }
        }
        // Routing the XML value through setProgress applies the same clamping.
        setProgress(progress)
    }

    /**
     * Sets the background bar color for the current progress view
     */
    private fun setBackgroundBarColor(color: Int) {
        (ContextCompat.getDrawable(context, WalletHomeSectionsDrawables.wallet_home_animated_linear_progress_background) as GradientDrawable).apply {
            // The cast throws if this resource is not a GradientDrawable.
            setColor(color)
            binding.progressBackground.background = this
        }
    }

    /**
     * Sets the indicator bar color for the current progress view
     */
    private fun setIndicatorColor(color: Int) {
        (ContextCompat.getDrawable(context, WalletHomeSectionsDrawables.wallet_home_animated_linear_progress_indicator) as GradientDrawable).apply {
            setColor(color)
            indicatorView.background = this
        }
    }

    /**
     * Sets the knob color for the current progress view
     */
    private fun setKnobColor(color: Int) {
        (ContextCompat.getDrawable(context, WalletHomeSectionsDrawables.wallet_home_animated_linear_progress_knob) as GradientDrawable).apply {
            setColor(color)
            knobView.background = this
        }
    }

    /**
     * Takes a progress value coerced between min (0) and max (100) and posts the update
     * of the progress indicator
     *
     * @param progress expected between 0 and 100
     */
    fun setProgress(progress: Int) {
        // Out-of-range input is clamped rather than rejected: 150 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0, 100)
        // The clamped value is stored before posting, so the posted update receives 0..100.
        post(o(this, this.progress, 16))
    }

    /**
     * Call this function to set the progress bar colors
     * @param indicatorColor as int used for the knob color and the indicator bar color
     * @param indicatorBackgroundColor as int used for the background bar color
     */
    fun setProgressColor(indicatorColor: Int, indicatorBackgroundColor: Int) {
        // The knob and the indicator bar share indicatorColor; only the background bar differs.
        setBackgroundBarColor(indicatorBackgroundColor)
        setKnobColor(indicatorColor)
        setIndicatorColor(indicatorColor)
    }

    /**
     * Holds the configuration variables for the progress view
     */
    companion object {
        /**
         * Used both as the starting field value and as the XML fallback.
         */
        const val INITIAL_PROGRESS = 0
    }
}

/*
 * A RelativeLayout that inflates a progress bar with a text label and drives the bar's fill
 * through one ObjectAnimator on its "progress" property. setTextInformation shows a title and
 * stores a subtitle. startCountdown swaps in that subtitle and fills the bar linearly from 0 to
 * 30000 over 30 seconds. startProgressAnimation stops the current fill, completes it from its
 * current value in 200 ms, and hands a payload to finishAnimationListener through
 * AnimationEndListener. The view registers itself as its own click handler and forwards each tap
 * to the listener the caller set.
 */
package com.quanerex.android.smarttokenization.presentation.ui.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.smarttokenization.ResourceIds
import com.quanerex.android.smarttokenization.SmartTokenizationDrawables
import com.quanerex.android.smarttokenization.SmartTokenizationLayouts
import com.quanerex.android.smarttokenization.databinding.LoadingBinding

internal class ButtonProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs), View.OnClickListener {

    private val binding: LoadingBinding
    private var progressAnimator: ObjectAnimator
    private var progressSubtitle: String = ""
    /**
     * Read when an animation ends, not when it starts, so a listener set during the animation
     * still gets the payload.
     */
    internal var finishAnimationListener: ResultCallback? = null
    private var clickListener: OnClickListener? = null

    init {
        LayoutInflater.from(context).inflate(SmartTokenizationLayouts.smart_tokenization_button_progress, this)
        binding = LoadingBinding.bind(this)
        // This first animator has no timing yet; startCountdown sets its interpolator and duration
        // before starting it.
        progressAnimator = ObjectAnimator.ofInt(binding.buyProgress, PROGRESS, 0, TOTAL_PROGRESS)
        // The overridden setOnClickListener only stores the listener, so the real registration
        // goes to super with this view as the handler.
        super.setOnClickListener(this)
    }

    fun setOnFinishAnimationListener(animationListener: ResultCallback) {
        this.finishAnimationListener = animationListener
    }

    // Quickly fills the remaining progress and hands the payload to the finish listener when done.
    internal fun startProgressAnimation(payloadCallback: Any?) {
        // Cancelling leaves the bar at its current value, so the new animator continues from that
        // value.
        progressAnimator.cancel()
        progressAnimator =
            ObjectAnimator.ofInt(binding.buyProgress, PROGRESS, binding.buyProgress.progress, TOTAL_PROGRESS)
        progressAnimator.interpolator = AccelerateDecelerateInterpolator()
        progressAnimator.duration = DURATION_DEFAULT_ANIMATION
        progressAnimator.start()
        progressAnimator.addListener(AnimationEndListener(this, payloadCallback))
    }

    internal fun setProgressColors(backgroundDrawable: Int, progressDrawable: Int) {
        // The background layer gets a solid colour and the clip layer, which shows the filled
        // part, gets a tint, and the layer list is then set as the bar's drawable.
        val layerDrawable = resources.getDrawable(SmartTokenizationDrawables.smart_tokenization_bg_button) as LayerDrawable
        val backDrawable = layerDrawable.findDrawableByLayerId(ResourceIds.background) as GradientDrawable
        val currentProgress = layerDrawable.findDrawableByLayerId(ResourceIds.progress) as ClipDrawable
        backDrawable.setColor(backgroundDrawable)
        currentProgress.setTint(progressDrawable)
        binding.buyProgress.progressDrawable = layerDrawable
    }

    fun setTextInformation(title: String, titleProgress: String) {
        binding.buyProgressText.text = title
        progressSubtitle = titleProgress
    }

    // Runs the progress linearly over the whole timeout while showing the progress title.
    internal fun startCountdown() {
        // The max equals TOTAL_PROGRESS and the duration is also 30000 ms, so the bar advances one
        // unit per millisecond.
        binding.buyProgress.max = TOTAL_PROGRESS
        binding.buyProgressText.text = progressSubtitle
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.duration = ANIMATION_UNTIL_TIMEOUT
        progressAnimator.start()
    }

    override fun onClick(v: View?) {
        clickListener?.let {
            clickListener?.onClick(v)
            // Taps are forwarded only while a listener is set, and after the first one the view
            // stops being clickable, so later taps are ignored until the caller restores it.
            isClickable = false
        }
    }

    /**
     * When enabled, the bar uses the accent background with a blue fill. When disabled, both
     * colours are gray100, so the fill can't be seen. The label is white in both cases.
     */
    fun setEnabledState(isEnable: Boolean) {
        val colorTokenResolver = ColorTokenResolver
        if (isEnable) {
            this.isEnabled = true
            setProgressColors(
                colorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorAccent),
                colorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorBlue600),
            )
        } else {
            this.isEnabled = false
            setProgressColors(
                colorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorGray100),
                colorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorGray100),
            )
        }
        binding.buyProgressText.setTextColor(colorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorWhite))
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    private companion object {
        const val PROGRESS = "progress"
        const val TOTAL_PROGRESS = 30000
        const val DURATION_DEFAULT_ANIMATION = 200L
        const val ANIMATION_UNTIL_TIMEOUT = 30000L
    }
}

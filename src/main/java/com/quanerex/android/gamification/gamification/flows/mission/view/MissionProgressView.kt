/*
 * A mission progress bar. setupColor tints the bar with a color resolved by ToolbarColorResolver,
 * and setupProgress writes "current / total" text and animates the bar from currentProgress to a
 * new percentage.
 */
package com.quanerex.android.gamification.gamification.flows.mission.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.quanerex.android.gamification.gamification.R
import com.quanerex.android.gamification.gamification.databinding.GamificationMissionProgressBinding
import com.quanerex.android.gamification.gamification.flows.commonviews.ToolbarColorResolver

class MissionProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs
) {

    private val binding = GamificationMissionProgressBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.gamification_mission_progress, this)
    )

    /**
     * Start value of each animation. This class never updates it, while ProgressAnimatorListener
     * receives the view and the target value.
     */
    var currentProgress = 0

    fun setupColor(color: String?) {
        val mappedColor =
            ToolbarColorResolver.resolveColor(
                color
            )
        val productColor = ContextCompat.getColor(context, mappedColor)
        binding.gamificationMissionProgressBar.progressTintList = ColorStateList.valueOf(productColor)
    }

    fun setupProgress(totalSteps: Int, currentStep: Int) {
        f7.t("$currentStep / $totalSteps", binding.gamificationMissionProgressStatus)

        // Integer division truncates, so totalSteps 3 and currentStep 2 give 33 * 2 = 66. Equal
        // steps are mapped straight to 100, because 33 * 3 would give only 99.
        val newProgress = when (totalSteps) {
            currentStep -> 100
            else -> (100 / totalSteps) * currentStep
        }

        val progressAnimator =
            ObjectAnimator.ofInt(binding.gamificationMissionProgressBar, "progress", currentProgress, newProgress)
        // The bar moves over 800 ms and slows toward the target.
        progressAnimator.duration = 800
        progressAnimator.interpolator = DecelerateInterpolator(1f)
        progressAnimator.addListener(ProgressAnimatorListener(this, newProgress))
        progressAnimator.start()
    }
}

/*
 * Renders one quiz answer as a card: it inflates the option layout, loads an optional icon, then
 * styles background, icon opacity and elevation. bind sets a white rounded raised card, and
 * setStatus later swaps the background for a status drawable, so calling bind after setStatus
 * resets the status look.
 */
package com.quanerex.android.gamification.gamification.flows.quiz.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.gamification.gamification.R
import com.quanerex.android.gamification.gamification.databinding.GamificationQuizOptionBinding
import com.quanerex.android.gamification.gamification.extesions.loadImage
import com.quanerex.android.gamification.gamification.flows.quiz.dto.QuizOption

/**
 * This view represents the quiz option on screen.
 */
class QuizOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: GamificationQuizOptionBinding

    init {
        // Inflated without attaching so that addView attaches it once, and the binding is made
        // from this child view.
        val view =
            LayoutInflater.from(context).inflate(R.layout.gamification_quiz_option, this, false)
        addView(view)
        binding = GamificationQuizOptionBinding.bind(view)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * A null option or null icon leaves whatever image was loaded before, but the white, elevated
     * styling below is still applied.
     */
    fun bind(option: QuizOption?) {
        option?.let { it ->
            it.icon?.let { iconUrl ->
                binding.gamificationOptionsIcon.loadImage(iconUrl)
            }
        }
        setStyleElevated(true)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(Color.WHITE)
        // GradientDrawable takes corner radius in pixels, so 6f is not scaled by screen density.
        gradientDrawable.cornerRadius = 6f
        background = gradientDrawable
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setStatus(optionStatus: QuizOptionStatus) {
        // Each branch sets all three of background, icon alpha and elevation, so a status change
        // fully overrides the previous look.
        when (optionStatus) {
            CorrectStatus -> {
                background = resources.getDrawable(
                    R.drawable.gamification_quiz_right_option_status_background,
                    context.theme
                )
                binding.gamificationOptionsIcon.alpha = 1f
                setStyleElevated(true)
            }
            IncorrectStatus -> {
                background = resources.getDrawable(
                    R.drawable.gamification_quiz_incorrect_option_status_background,
                    context.theme
                )
                binding.gamificationOptionsIcon.alpha = 0.5f
                setStyleElevated(false)
            }
            DefaultStatus -> {
                background = resources.getDrawable(
                    R.drawable.gamification_quiz_default_option_status_background,
                    context.theme
                )
                binding.gamificationOptionsIcon.alpha = 1f
                setStyleElevated(true)
            }
            // Disabled shares the default background and differs only by the half-transparent icon
            // and zero elevation.
            DisabledStatus -> {
                background = resources.getDrawable(
                    R.drawable.gamification_quiz_default_option_status_background,
                    context.theme
                )
                binding.gamificationOptionsIcon.alpha = 0.5f
                setStyleElevated(false)
            }
        }
    }

    private fun setStyleElevated(isElevated: Boolean) {
        // Elevation is in pixels: raised is 10f and flat is 0f.
        val elevationValue = if (isElevated) 10f else 0f
        elevation = elevationValue
    }
}

/*
 * A tooltip-style card that shows one quiz option's answer icon, title and description beneath an
 * arrow. It inflates its own layout and adds it as a child when constructed. bindOption then fills
 * the content and aligns the arrow to the option's position before styling the arrow and the card.
 * The shared applyTooltipStyle gives both pieces the zoom-in animation, alpha, elevation and
 * visibility, and adds a white rounded background only to the card.
 */
package com.quanerex.android.gamification.gamification.flows.quiz.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.quanerex.android.gamification.gamification.R
import com.quanerex.android.gamification.gamification.databinding.QuizCardBinding
import com.quanerex.android.gamification.gamification.extesions.loadImage
import com.quanerex.android.gamification.gamification.flows.quiz.dto.QuizOption

internal class QuizCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // The layout is inflated with attachToRoot false and then added by hand. As a result, the
    // binding wraps the inflated child rather than this FrameLayout.
    private val binding: QuizCardBinding = let {
        val view = LayoutInflater.from(context).inflate(R.layout.gamification_quiz_card, this, false)
        addView(view)
        QuizCardBinding.bind(view)
    }

    init {
        // Both branches assign the same MATCH_PARENT params, so the outcome does not depend on
        // attrs.
        attrs?.let { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }
            ?: run { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }
    }

    // position selects the arrow alignment and should be 0, 1 or 2. Any other value leaves the
    // arrow container's gravity unchanged.
    fun bindOption(position: Int, option: QuizOption) {
        val quiz = option.answer
        binding.gamificationCardIcon.loadImage(quiz.icon)

        f7.t(quiz.title, binding.gamificationCardTitle)
        f7.t(quiz.description, binding.gamificationCardBody)

        setCardView(position)
    }

    private fun setCardView(option: Int) {
        setArrowPosition(option)
        val arrow = binding.gamificationTooltipArrow
        applyTooltipStyle(arrow, true)
        val card = binding.gamificationTooltipContainer
        applyTooltipStyle(card, false)
    }

    private fun setArrowPosition(option: Int) = with(binding.gamificationTooltipArrowContainer) {
        // 0 puts the arrow at the start, 1 in the centre and 2 at the end. With no else branch,
        // other values are ignored.
        when (option) {
            0 -> gravity = Gravity.START
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.END
        }
    }

    companion object {

        fun applyTooltipStyle(view: View, isArrow: Boolean) = with(view) {
            animation = AnimationUtils.loadAnimation(this.context, R.anim.gamification_zoom_in)
            alpha = resources.getDimensionPixelOffset(com.quanerex.android.andesui.R.dimen.andes_tooltip_alpha).toFloat()
            elevation = ANDES_TOOLTIP_ELEVATION

            // Only the card gets a new white GradientDrawable with rounded corners. The arrow
            // keeps the background it already had.
            if (isArrow.not()) {
                val cardStyle = GradientDrawable()
                cardStyle.setColor(Color.WHITE)
                cardStyle.cornerRadius = ANDES_TOOLTIP_CORNER_RADIUS
                background = cardStyle
            }

            visibility = View.VISIBLE
        }

        /**
         * These are raw pixel values passed to View.elevation and GradientDrawable.cornerRadius,
         * with no density scaling.
         */
        private const val ANDES_TOOLTIP_ELEVATION = 6f
        private const val ANDES_TOOLTIP_CORNER_RADIUS = 6f
    }
}

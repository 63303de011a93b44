/*
 * Shows a status badge pill above a text line and can play a timed entrance in which both slide up
 * from a small offset and fade in, and the text later slides further up and fades out. The badge
 * and text properties only restyle the inflated children through builders. activateAnimation owns
 * the single AnimatorSet kept in activeAnimation, starting or cancelling it. Cancellation, from
 * the false branch or through AnimatedStatusListener, ends in resetViews.
 */
package com.quanerex.android.creditcard.dashboard.components.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.PathInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.builders.BadgeIconPillBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.creditcard.dashboard.DashboardLayouts
import com.quanerex.android.creditcard.dashboard.R

class AnimatedStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved lazily, so first access must come after init has inflated the layout that holds
     * these ids.
     */
    private val badgeView: AndesBadgeIconPill by lazy { findViewById(R.id.andes_badge) }
    private val textView: TextView by lazy { findViewById(R.id.andes_text_view) }
    /**
     * Start offset of the entrance slide, read once from the shared dimension; entrance animators
     * move from it down to 0.
     */
    private val initialTranslateY: Float by lazy {
        resources.getDimension(ComponentDimenIds.credits_ui_components_5dp)
    }
    /**
     * Cubic Bézier easing with control points (0.4, 0) and (0.2, 1), shared by every animator the
     * two factories build.
     */
    private val standardInterpolator: PathInterpolator by lazy { PathInterpolator(0.4f, 0f, 0.2f, 1f) }

    private var activeAnimation: AnimatorSet? = null

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The default is stored without running the setter, so the pill keeps its layout styling until
     * a model is assigned; only type, hierarchy and size are copied.
     */
    var badge: AndesBadgeIconPillModel = AndesBadgeIconPillModel()
        set(value) {
            field = value
            BadgeIconPillBuilder().apply {
                type = value.type
                hierarchy = value.hierarchy
                size = value.size
            }.applyTo(badgeView)
        }

    /**
     * Assigning null stores null but leaves the text view showing what it had.
     */
    var text: TextModel? = null
        set(value) {
            field = value
            value?.let {
                TextViewBuilder().apply {
                    text = it.text
                    fontStyle = it.fontProperties.fontStyle
                    fontSize = it.fontProperties.fontSize
                    alignment = it.fontProperties.alignment
                }.applyTo(textView)
            }
        }

    /**
     * The initial true skips the setter, so nothing animates until the property is assigned. True
     * while activeAnimation reports running is ignored, so repeated calls don't restart it; false
     * cancels it and resets the views at once.
     */
    var activateAnimation: Boolean = true
        set(value) {
            field = value
            if (value) {
                if (activeAnimation == null || activeAnimation?.isRunning == false) {
                    activeAnimation?.cancel()

                    // Badge animation
                    val badgeTranslateYAnimator = createTranslationYAnimator(badgeView, initialTranslateY, 0f)
                    val badgeAlphaAnimator = createAlphaAnimator(badgeView, 0f, 1f)
                    val badgeAnimatorSet = AnimatorSet().apply {
                        startDelay = 800
                        playTogether(badgeTranslateYAnimator, badgeAlphaAnimator)
                    }

                    // Text animation
                    val textTranslateYAnimator = createTranslationYAnimator(textView, initialTranslateY, 0f)
                    val textAlphaAnimator = createAlphaAnimator(textView, 0f, 1f)
                    val translationYOffset = resources.getDimension(ComponentDimenIds.credits_ui_components_10dp)
                    val textOutTranslateYAnimator = createTranslationYAnimator(textView, 0f, -translationYOffset)
                    // Child delays count from the text set's start, so after its 800 ms delay the
                    // entrance runs from 800 to 1400 ms and this exit from 3800 to 4200 ms.
                    textOutTranslateYAnimator.apply {
                        startDelay = 3000
                        duration = 400
                    }
                    val textOutAlphaAnimator = createAlphaAnimator(textView, 1f, 0f)
                    textOutAlphaAnimator.apply {
                        startDelay = 3000
                        duration = 400
                    }

                    val textAnimatorSet = AnimatorSet().apply {
                        startDelay = 800
                        playTogether(
                            textTranslateYAnimator,
                            textAlphaAnimator,
                            textOutTranslateYAnimator,
                            textOutAlphaAnimator
                        )
                    }

                    activeAnimation = AnimatorSet().apply {
                        playTogether(badgeAnimatorSet, textAnimatorSet)
                        // Resets the views if this set is later cancelled, for example by a false
                        // assignment.
                        addListener(AnimatedStatusListener(this@AnimatedStatusView))
                        start()
                    }
                }
            } else {
                activeAnimation?.cancel()
                resetViews()
            }
        }

    /**
     * Animates translationY by property name over 600 ms with the shared easing; callers may
     * override delay or duration afterwards, as the exit animators do.
     */
    fun createTranslationYAnimator(
        layout: ConstraintLayout,
        from: Float,
        to: Float,
    ): ObjectAnimator =
        ObjectAnimator.ofFloat(layout, "translationY", from, to).apply {
            duration = 600
            interpolator = standardInterpolator
        }

    fun createAlphaAnimator(
        layout: ConstraintLayout,
        from: Float,
        to: Float,
    ): ObjectAnimator =
        ObjectAnimator.ofFloat(layout, "alpha", from, to).apply {
            duration = 600
            interpolator = standardInterpolator
        }

    /**
     * Resting state: badge fully visible in place, text transparent at offset 0, ready for the
     * next entrance to fade it in.
     */
    fun resetViews() {
        badgeView.alpha = 1f
        badgeView.translationY = 0f
        textView.alpha = 0f
        textView.translationY = 0f
    }

    init {
        // Attaches the layout's children to this view, which the lazy findViewById lookups depend
        // on.
        inflate(context, DashboardLayouts.credit_card_dashboard_animated_status_layout, this)
    }
}

/*
 * Hosts a base view and a top view that can be animated in and out, growing or shrinking the
 * container to fit. Child 0 is the base and child 1 is the top; both are stacked upward from the
 * bottom padding edge. onMeasure sums the heights of the visible children. onLayout pins the base
 * to the bottom and places the top directly above it. showTopChild slides and fades the top child
 * in. animateWithButtons slides and fades it out together with a button taken from a
 * ButtonsContainerView.
 */
package com.quanerex.android.creditcard.installments.components.cciContainerLayout

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cash_rails.map.presentation.map.composables.content.ShareClickAction
import com.quanerex.android.cash_rails.ui_component.actionimage.BindingInitializer
import com.quanerex.android.creditcard.duedate.components.views.HideAnimationCallback
import com.quanerex.android.credits.ui_components.components.models.ShadowModel
import com.quanerex.android.credits.ui_components.components.views.ButtonsContainerView

class CCIContainerLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val shadowModel = ShadowModel(null, 12f, 0.05f, null, -14f)

    /**
     * Both getters re-read the child by index on every access, so callers check childCount >= 2
     * before using them.
     */
    private val baseChild: View get() = getChildAt(0)
    private val topChild: View get() = getChildAt(1)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * With fewer than two children, or with no AndesButton found in the container, onComplete runs
     * at once. In the no-button case, the AnimatorSet that starts afterwards is empty and has no
     * listeners. In the button case, onComplete is not invoked here; it is handed to the set's end
     * listener.
     */
    fun animateWithButtons(onComplete: HideAnimationCallback, buttonsContainerView: ButtonsContainerView) {
        if (childCount >= 2) {
            val base = baseChild
            val top = topChild

            // coerceAtLeast(1f) keeps a child that is not yet measured (measuredHeight 0) from
            // yielding a zero slide distance.
            val currentBaseHeight = base.measuredHeight.toFloat().coerceAtLeast(1f)
            val currentTopHeight = top.measuredHeight.toFloat().coerceAtLeast(1f)

            // For example, with padding 8 top and 8 bottom, a base of 100 and a top of 60,
            // currentHeight is 176 and targetHeight is 116.
            val currentHeight = computeHeight(currentBaseHeight, currentTopHeight)
            val targetHeight = computeHeight(currentBaseHeight, NO_OFFSET.toFloat())

            // Only a first child that casts to AndesButton counts; any other result makes button
            // null.
            val button = buttonsContainerView.takeIf { it.childCount != 0 }?.let { S2.a(it, 0) } as? AndesButton
            val set = AnimatorSet()

            if (button == null) {
                onComplete.invoke()
            } else {
                // The top child moves down by exactly its own height, starting from its laid-out
                // position.
                val slideDownAnimator = ObjectAnimator.ofFloat(top, TRANSLATION_Y, 0f, currentTopHeight).apply {
                    duration = 800
                    interpolator = LinearInterpolator()
                    addUpdateListener(ContainerHeightListener(this@CCIContainerLayoutView, currentHeight, targetHeight, 0))
                }

                // Alpha stops at 0.1, not 0, mirroring the 0.1 start value in showTopChild.
                val fadeOutAnimator = ObjectAnimator.ofFloat(top, ALPHA, 1f, 0.1f).apply {
                    duration = 800
                    interpolator = LinearInterpolator()
                }
                val rebaseAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 800
                    interpolator = LinearInterpolator()
                    addUpdateListener(ButtonRevealListener(this@CCIContainerLayoutView, base, button, 0))
                }

                rebaseAnimator.addListener(EndCallbackListener(BindingInitializer(base, button, 26)))
                set.playTogether(slideDownAnimator, fadeOutAnimator, rebaseAnimator)
                EndCallbackListener(ShareClickAction(this, top, onComplete, 8)).let { set.addListener(it) }
            }
            set.start()

        } else {
            onComplete.invoke()
        }
    }

    /**
     * The float sum is truncated toward zero, so 8 + 8 + 100.6 + 60 gives 176.
     */
    fun computeHeight(base: Float, top: Float): Int =
        (paddingTop + paddingBottom + base + top).toInt()

    /**
     * The child's bottom is always height - paddingBottom, whatever its measured height, so it
     * stretches from y down to the bottom padding edge.
     */
    fun layoutChildAt(y: Int, child: View) {
        child.layout(paddingLeft, y, width - paddingRight, height - paddingBottom)
    }

    // Children are stacked from the bottom edge: the base child at the bottom, the top child right above it.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout places every child first. Only the first two children are then repositioned,
        // so a third child keeps FrameLayout's placement. The same holds when only the top child
        // is visible, since neither branch below runs.
        super.onLayout(changed, left, top, right, bottom)

        if (childCount >= 2) {
            val base = baseChild
            val topView = topChild
            val fullyVisible = base.visibility != GONE && topView.visibility != GONE
            val onlyBottomVisible = base.visibility != GONE && topView.visibility == GONE

            if (fullyVisible) {
                // For example, with a height of 300, paddingBottom 10, a base of 100 and a top of
                // 60, baseTop is 190 and topTop is 130.
                val baseTop = height - paddingBottom - base.measuredHeight
                layoutChildAt(baseTop, base)
                val topTop = baseTop - topView.measuredHeight
                // The top child's bottom is set to baseTop rather than the container bottom, so it
                // does not overlap the base.
                topView.layout(paddingLeft, topTop, width - paddingRight, baseTop)
            } else if (onlyBottomVisible) {
                val baseTop = height - paddingBottom - base.measuredHeight
                layoutChildAt(baseTop, base)
            }
        } else if (childCount == 1) {
            val child = getChildAt(0)
            if (child.visibility != GONE) {
                val top = height - paddingBottom - child.measuredHeight
                layoutChildAt(top, child)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // Children get the parent's width less the horizontal padding, in the same mode. Child
        // margins are not subtracted.
        val childWidthMeasureSpec = when (widthMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                widthSize - paddingLeft - paddingRight,
                MeasureSpec.EXACTLY
            )
            MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                widthSize - paddingLeft - paddingRight,
                MeasureSpec.AT_MOST
            )
            else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }

        var totalHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                // An unspecified height lets each child report its natural height.
                val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
                // Every visible child adds to the total, including any beyond the first two.
                totalHeight += child.measuredHeight
            }
        }

        totalHeight += paddingTop + paddingBottom

        // resolveSize keeps the summed height under AT_MOST and replaces it under EXACTLY.
        setMeasuredDimension(
            resolveSize(widthSize, widthMeasureSpec),
            resolveSize(totalHeight, heightMeasureSpec)
        )
    }

    companion object {
        /**
         * Used as the top child's height when it is hidden, so the computed height covers only the
         * base plus padding.
         */
        const val NO_OFFSET = 0

        @JvmStatic
        fun showTopChild(view: CCIContainerLayoutView) {
            if (view.childCount >= 2) {
                val baseChild = view.baseChild
                val topChild = view.topChild

                // The slide distance is the base child's height, not the top child's. It holds the
                // same value as baseChildHeight.
                val slideDistance = baseChild.measuredHeight.toFloat().coerceAtLeast(1f)
                val baseChildHeight = baseChild.measuredHeight.toFloat().coerceAtLeast(1f)
                // onMeasure skips GONE children, so if the top child was GONE its measuredHeight
                // is whatever it last held, raised to at least 1.
                val otherChildHeight = topChild.measuredHeight.toFloat().coerceAtLeast(1f)

                val topChildHeightHidden = view.computeHeight(baseChildHeight, NO_OFFSET.toFloat())
                val topChildHeightShown = view.computeHeight(baseChildHeight, otherChildHeight)

                // This writes into the layoutParams that init assigns, fixing the container at the
                // hidden height before the animation starts.
                view.layoutParams.height = topChildHeightHidden
                view.requestLayout()

                // Translation and alpha are set before the set starts, so the first frame already
                // matches the animators' start values.
                topChild.visibility = View.VISIBLE
                topChild.translationY = slideDistance
                topChild.alpha = 0.1f

                val set = AnimatorSet()

                val slideUpAnimator = ObjectAnimator.ofFloat(topChild, View.TRANSLATION_Y, slideDistance, 0f).apply {
                    duration = 800
                    interpolator = LinearInterpolator()
                    // This listener receives the hidden and shown heights in the reverse direction
                    // of the one in animateWithButtons, because the top child is growing in here.
                    addUpdateListener(
                        ContainerHeightListener(topChildHeightHidden, topChildHeightShown, view)
                    )
                }

                val s = ObjectAnimator.ofFloat(topChild, View.ALPHA, 0.1f, 1f).apply {
                    duration = 800
                    interpolator = LinearInterpolator()
                }
                set.playTogether(slideUpAnimator, s)

                set.addListener(EndCallbackListener(BindingInitializer(view, topChild, 25)))
                set.start()
            }
        }
    }
}

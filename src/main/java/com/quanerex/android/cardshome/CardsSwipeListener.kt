/*
 * Turns a horizontal drag on a card into padding shifts of the container's children, then animates
 * them back. onTouch records the touched card and the child count on every event, stores startX on
 * down and hands each move to move. Once a drag passes the threshold, canSwipe turns false, so the
 * next up or cancel resets the cards and consumes the event.
 */
package com.quanerex.android.cardshome

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.quanerex.android.cardshome.utils.AnimatorUpdateHandler
import kotlin.math.abs

/**
 * Touch listener that moves the cards of the container while swiping on a card.
 *
 * @property cardsContainer Layout that holds the cards.
 * @property cardPadding only is used to set a padding horizontal to make more space between the cards.
 */

@Suppress("TooManyFunctions")
internal class CardsSwipeListener(private val cardsContainer: ViewGroup, private val cardPadding: Int) : View.OnTouchListener {

    /**
     * X position that drag offsets are measured from. It is reset on down, on multi-touch events
     * and when the drag goes back right of it.
     */
    private var startX: Float = 0f
    /**
     * Stays true until some child's offset exceeds the threshold. While false, ACTION_UP consumes
     * the event and resets the cards.
     */
    private var canSwipe: Boolean = true
    private lateinit var cardView: CardListView
    private var childCount: Int = 0

    /**
     * Reset the position of the cards to the start position.
     */
    private fun resetCards() {
        for (i in 0 until cardsContainer.childCount) {
            val child = cardsContainer.getChildAt(i)
            // Animates each child's right padding from its current value to 0. The update handler
            // receives the child, cardPadding and 0.
            val animator = ValueAnimator.ofInt(child.paddingRight, 0)

            animator.addUpdateListener(AnimatorUpdateHandler(child, cardPadding, 0))
            animator.duration = ANIMATION_TIME

            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }
    }

    @Suppress("absentLineSeparator")
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        cardView = view as CardListView
        childCount = cardsContainer.childCount

        // With two or more pointers the event is consumed and only startX moves. That way, when
        // move resumes, the offset starts from the current finger position.
        if (event.pointerCount > 1) {
            startX = event.x
            return true
        }

        if (childCount > 0) {
            val motionAction = event.action
            when (motionAction) {
                MotionEvent.ACTION_DOWN -> {
                    cardView.setSelectableBackground(true)
                    startX = event.x
                }

                // If no swipe started, up falls through to return false, so the card's own click
                // handling still gets it.
                MotionEvent.ACTION_UP -> {
                    if (!canSwipe) {
                        canSwipe = true
                        resetCards()

                        return true
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    move(event)
                    return true
                }

                MotionEvent.ACTION_CANCEL -> {
                    resetCards()
                    canSwipe = true
                    cardView.setSelectableBackground(false)
                    return true
                }

                else -> return true
            }
        }

        // Also reached when the container has no children, which leaves the event to the view.
        return false
    }

    private fun move(event: MotionEvent) {
        val currentX = event.x

        for (i in 0 until childCount) {
            val child = cardsContainer.getChildAt(i)
            // The offset grows with the child's index and is truncated toward zero. A 100 px drag
            // left gives 0 for child 0, 6 for child 1 and 12 for child 2. A lone child uses factor
            // 1, so it gets 6.
            val currentXPercent = (CHILD_MOVE_FACTOR * (startX - currentX) * if (childCount == 1) 1 else i).toInt()

            // While offsets stay within 5 and no swipe has started, the parent may keep
            // intercepting. Past that, canSwipe stays false for the rest of the gesture, so every
            // child takes the else branch and the parent is told not to intercept.
            if (abs(currentXPercent) <= CAN_SWIPE_THRESHOLD && canSwipe) {
                canSwipe = true
                cardView.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                // A negative offset, from dragging right of startX, rebases startX instead of
                // padding the child, so children are never shifted right.
                when {
                    currentXPercent >= 0 -> {
                        cardView.setSelectableBackground(false)
                        // Shifts content left by the offset, for example offset 12 with
                        // cardPadding 16 gives left 4 and right 12.
                        child.setPadding(-currentXPercent + cardPadding, 0, currentXPercent, 0)
                        canSwipe = false
                    }
                    else -> startX = currentX
                }
                cardView.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
    }
    companion object {
        private const val ANIMATION_TIME = 200L
        private const val CHILD_MOVE_FACTOR: Float = 0.06F
        private const val CAN_SWIPE_THRESHOLD: Int = 5
    }
}

/*
 * Runs 500 ms view fades through the view's property animator, some of them combined with a slide
 * along one axis. For Fade.IN, each method jumps the view to alpha 0 at its offset, then animates
 * back to alpha 1 at its layout position. For Fade.OUT, it animates from the layout position to
 * the offset while fading to alpha 0; any other Fade value does nothing. FadeInListener makes the
 * view visible and enabled when an IN animation starts, and FadeOutListener hides and disables it
 * when an OUT animation ends, so callers never toggle visibility themselves.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import android.view.View

internal object FadeAnimations {

    fun fadeFromBelow(view: View, fade: AnimationsUtils.Fade, startDelay: Long) {
        // The start delay is applied by the animator, so the jump to alpha 0 and the offset
        // happens at once. For example, a startDelay of 300 keeps the view transparent for 300 ms,
        // then it rises 100 px into place over 500 ms.
        if (fade == AnimationsUtils.Fade.IN) {
            val listener = FadeInListener(view)
            view.alpha = 0.0f
            view.translationY = 100.0f
            view.animate()
                .alpha(1.0f)
                .translationY(0.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }

        if (fade == AnimationsUtils.Fade.OUT) {
            val listener = FadeOutListener(view)
            // Only the translation is reset before OUT, not alpha, so the fade starts from
            // whatever alpha the view has at that moment.
            view.translationY = 0.0f
            view.animate()
                .alpha(0.0f)
                .translationY(100.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }
    }

    fun fadeOnly(view: View, fade: AnimationsUtils.Fade, startDelay: Long) {
        if (fade == AnimationsUtils.Fade.IN) {
            val listener = FadeInListener(view)
            view.alpha = 0.0f
            view.animate()
                .alpha(1.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }

        // With no translation, the OUT fade simply runs from the current alpha to 0, after which
        // the listener sets the view GONE.
        if (fade == AnimationsUtils.Fade.OUT) {
            val listener = FadeOutListener(view)
            view.animate()
                .alpha(0.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }
    }

    fun fadeFromLeft(view: View, fade: AnimationsUtils.Fade, startDelay: Long) {
        if (fade == AnimationsUtils.Fade.IN) {
            val listener = FadeInListener(view)
            view.alpha = 0.0f
            // A negative X offset starts the view 100 px to the left of its place.
            view.translationX = -100.0f
            view.animate()
                .alpha(1.0f)
                .translationX(0.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }

        if (fade == AnimationsUtils.Fade.OUT) {
            val listener = FadeOutListener(view)
            view.translationX = 0.0f
            view.animate()
                .alpha(0.0f)
                .translationX(-100.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }
    }

    fun fadeFromRight(view: View, fade: AnimationsUtils.Fade, startDelay: Long) {
        if (fade == AnimationsUtils.Fade.IN) {
            val listener = FadeInListener(view)
            view.alpha = 0.0f
            view.translationX = 100.0f
            view.animate()
                .alpha(1.0f)
                .translationX(0.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }

        if (fade == AnimationsUtils.Fade.OUT) {
            val listener = FadeOutListener(view)
            view.translationX = 0.0f
            view.animate()
                .alpha(0.0f)
                .translationX(100.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }
    }

    fun fadeFromAbove(view: View, fade: AnimationsUtils.Fade, startDelay: Long) {
        if (fade == AnimationsUtils.Fade.IN) {
            val listener = FadeInListener(view)
            view.alpha = 0.0f
            // This slide is twice as long as the others: the view starts 200 px above its place
            // and leaves by the same distance.
            view.translationY = -200.0f
            view.animate()
                .alpha(1.0f)
                .translationY(0.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }

        if (fade == AnimationsUtils.Fade.OUT) {
            val listener = FadeOutListener(view)
            view.translationY = 0.0f
            view.animate()
                .alpha(0.0f)
                .translationY(-200.0f)
                .setDuration(500L)
                .setListener(listener)
                .setStartDelay(startDelay)
                .start()
        }
    }
}

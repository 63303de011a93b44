/*
 * Plays a security-code enter animation on the transition's views; the view passed in is ignored.
 * It hides the text, footer and button, then chains their animators after the card's in one
 * AnimatorSet. Two transition steps are posted on the container to match the end of the text group
 * and of the whole set.
 */
package com.mercadopago.android.px.internal.view.animator

import android.animation.AnimatorSet
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.k7

internal class PlayEnterAction internal constructor(private val transition: SecurityCodeTransition) : (View) -> Unit {
    override fun invoke(it: View) {
        // ANIMATIONS
        transition.cardDrawer.pivotX = transition.cardDrawer.measuredWidth * 0.5f
        transition.cardDrawer.pivotY = 0f
        val params = transition.cardDrawer.layoutParams as ViewGroup.MarginLayoutParams
        // Stored on the transition. With a card top of 400, a top margin of 16 and a subtitle
        // bottom of 200, the offset is 184 and the translation is -184.
        transition.translationOffset =
            (transition.cardDrawer.top - params.topMargin - transition.subtitle.bottom).toFloat()
        val translation = -1 * transition.translationOffset
        val transitionDuration = 600L

        val grow = k7.x(transition.cardDrawer, 0.5f, translation, transitionDuration, 4)
        // Views start fully transparent so they stay hidden during the 798 ms wait before their
        // fades.
        transition.title.alpha = 0.toFloat()
        val fadeInTitle = k7.l(transition.title, transitionDuration)

        transition.subtitle.alpha = 0.toFloat()
        // Subtitle and description get minus their measured height and end at 0. Footer and button
        // get plus their height instead.
        val fadeInSubtitle = k7.n(
            transition.subtitle,
            -1 * transition.subtitle.measuredHeight.toFloat(),
            0f,
            transitionDuration
        )

        transition.description.alpha = 0.toFloat()
        val fadeInDescription = k7.n(
            transition.description,
            -1 * transition.description.measuredHeight.toFloat(),
            0f,
            transitionDuration
        )

        transition.footer.alpha = 0.toFloat()
        val fadeInFooter =
            k7.n(transition.footer, transition.footer.measuredHeight.toFloat(), 0f, 300L)

        transition.button.alpha = 0.toFloat()
        val fadeInButton = k7.n(transition.button, transition.button.measuredHeight.toFloat(), 0f, transitionDuration)

        val animatorSet = AnimatorSet()
        animatorSet.play(grow)
        // Title, subtitle and description start together 798 ms after the set starts. The button
        // follows the title, and the footer follows the button.
        animatorSet.play(fadeInTitle).with(fadeInSubtitle).with(fadeInDescription).after(798L)
        animatorSet.play(fadeInButton).after(fadeInTitle)
        animatorSet.play(fadeInFooter).after(fadeInButton)

        // Get total animator duration for finishing transition action when it ends
        val duration =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) animatorSet.totalDuration
            else (grow.duration + 798f + fadeInFooter.duration + fadeInButton.duration).toLong()

        // Step 0 fires when the text group ends. The fallback total below API 24 is a sum, for
        // example 600 + 798 + 300 + 600 = 2298 ms.
        transition.container.postDelayed(SecurityCodeTransitionRunnable(transition, 0), fadeInSubtitle.duration + 798L)
        transition.container.postDelayed(SecurityCodeTransitionRunnable(transition, 1), duration)

        // Started right after posting, so the delays line up with the set's timeline.
        animatorSet.start()
    }
}

/*
 * Drives the CVV countdown on the card info view. Every second it stores the remaining time on the
 * view, shows it as m:ss and rebuilds the spoken description. It also advances through a shared
 * list of colour steps: as each step's threshold passes, the head step is removed and the timer
 * background animates from the old colour to the new one. The steps list is changed in place, so
 * whoever owns it sees it shrink. On finish the view is marked as not running, and the CVV timer's
 * refresh event is fired through the view's listener.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardCVV
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.Step
import java.util.Locale
import kotlin.jvm.internal.Ref

class CvvCountDownTimer(private val view: CardInfoView3, private val steps: MutableList<Step>, private val accessibilityText: Ref.ObjectRef<String>, private val cardCvv: CardCVV, millisInFuture: Long) : CountDownTimer(millisInFuture, COUNT_DOWN_INTERVAL) {

    override fun onTick( millisUntilFinished: Long) {
        view.mTimeLeftInMillis = millisUntilFinished
        val accessibilityStartString = accessibilityText.element
        // For example, 125400 ms gives 125 seconds, which splits into 2 minutes and 5 seconds and
        // displays as "2:05".
        val secondsLeft = view.mTimeLeftInMillis.toInt() / MILLISECOND
        val minutes = secondsLeft / SIXTY
        val seconds = secondsLeft % SIXTY
        val time = PER_HEADER.format(Locale.getDefault(), minutes, seconds)

        // The step changes once secondsLeft is at or below the next step's startTime. With
        // startTime 30, it changes at 30 seconds left. Each tick removes at most one step, and the
        // last remaining step is never removed.
        if (steps.size > 1 && secondsLeft < steps[1].startTime + 1) {
            var start = steps.first().color
            steps.removeAt(0)
            var end = steps.first().color
            var newFontColor = steps.first().numberColor
            val colorAnimation: ValueAnimator =
                ObjectAnimator.ofInt(view.mCountDownTimerView, BACKGROUND, Color.parseColor(start), Color.parseColor(end))
            // The number colour changes at once, while the background fades over 300 ms using
            // ArgbEvaluator.
            if (newFontColor != null) {
                view.mCountDownTimerView.setTextColor(Color.parseColor(newFontColor!!))
            }
            colorAnimation.apply {
                duration = BACKGROUND_ANIMATION_DURATION
                setEvaluator(ArgbEvaluator())
                start()
            }
        }
        // For 5 s this reads "5 segundos", for 65 s "1 minuto 5 segundos" and for 125 s "2 minutos
        // y 5 segundos".
        val timeText: String = if (minutes == TIME_ZERO) {
            seconds.toString() + SECONDS
        } else if (minutes == TIME_ONE) {
            minutes.toString() + " minuto" + " $seconds segundos"
        } else {
            minutes.toString() + " minutos y" + " $seconds segundos"
        }


        view.mCountDownTimerView.text = time
        val layout = view.findViewById<ConstraintLayout?>(ViewIds.dynamicCardTimmerContainerv2)
        // The spoken text is the prefix read from the shared ref at the start of this tick plus
        // the time. It is skipped when the timer container is not in the view.
        layout?.let { it.setAccessibilityInfo(accessibilityStartString + timeText) }
    }

    override fun onFinish() {
        // The refresh event fires only when the CVV has timer data, the view has a listener and
        // that timer data holds a timer refresh event.
        view.mTimerRunning = false
        val cardCvv = cardCvv.timer
        if (cardCvv != null) {
            val listener = view.listener
            if (listener != null) {
                cardCvv.refreshEvents?.timer?.let { listener.flox.performEvent(it) }
            }
        }
    }

    companion object {
        private const val SIXTY = 60
        private const val TIME_ZERO = 0L
        private const val TIME_ONE = 1L
        private const val MILLISECOND = 1000L
        private const val PER_HEADER = "%d:%02d"
        private const val BACKGROUND = "backgroundColor"
        private const val SECONDS: String = " segundos" // TODO a string
        private const val COUNT_DOWN_INTERVAL = 1000L
        private const val BACKGROUND_ANIMATION_DURATION = 300L
    }
}

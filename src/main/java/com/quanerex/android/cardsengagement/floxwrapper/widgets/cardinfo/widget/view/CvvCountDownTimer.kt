/*
 * Drives the CVV countdown in a card info view, ticking every second. Each tick stores the
 * remaining time in the view, shows it as minutes and seconds, advances the colour steps and
 * refreshes the spoken accessibility label. Finishing clears the view's running flag and fires the
 * configured refresh event.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsengagement.commons.setAccessibilityInfo
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.CardInfoFloxListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CVVSteps
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardCVV
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.RefreshEvents
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.Step
import java.util.Locale
import kotlin.jvm.internal.Ref
import unnamed.ToStringHelper

/**
 * Counts down the CVV validity once per second: updates the timer label, switches its colours
 * when the next step starts and fires the refresh event when the time is up.
 */
class CvvCountDownTimer(
    val cardInfoView: CardInfoView3,
    val steps: MutableList<Step>,
    val accessibilityText: Ref.ObjectRef<String>,
    val cvv: CardCVV,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {

    /**
     * A non-null listener must be a CardInfoFloxListener, or the cast below throws; any missing
     * link from timer to event skips the refresh without notice.
     */
    override fun onFinish() {
        val view = cardInfoView
        view.mTimerRunning = false
        val timer: CVVSteps? = cvv.timer
        if (timer != null) {
            val listener = view.listener
            if (listener != null) {
                val refreshEvents: RefreshEvents? = timer.refreshEvents
                val event = if (refreshEvents != null) refreshEvents.timer else null
                val floxListener = listener as CardInfoFloxListener
                if (event != null) {
                    floxListener.flox.performEvent(event)
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val view = cardInfoView
        view.mTimeLeftInMillis = millisUntilFinished
        val label: String = accessibilityText.element
        // Whole seconds come from the value just stored; for example, 125000 ms gives 125 s, which
        // is 2 minutes and 5 seconds, shown as 2:05.
        val totalSeconds = view.mTimeLeftInMillis.toInt() / 1000L
        val secondsPerMinute = 60L
        val minutes = totalSeconds / secondsPerMinute
        val seconds = totalSeconds % secondsPerMinute
        val locale = Locale.getDefault()
        val formatted = String.format(locale, "%d:%02d", minutes, seconds)
        // Move on to the next step's colours once its start time is reached
        if (steps.size > 1 && totalSeconds < steps[1].startTime + 1) {
            // The check passes once totalSeconds is at or below the second step's startTime; with
            // startTime 30 that is the tick showing 0:30. The caller's list is consumed from the
            // front, one step per tick.
            val colors = IntArray(2)
            val oldColor = steps.first().color
            steps.removeAt(0)
            val timerView = view.mCountDownTimerView
            val newColor = steps.first().color
            val numberColor = steps.first().numberColor
            colors[0] = Color.parseColor(oldColor)
            colors[1] = Color.parseColor(newColor)
            // The background animates from the old step's colour to the new one over 300 ms, and
            // ArgbEvaluator blends each colour channel separately.
            val animator: ValueAnimator = ObjectAnimator.ofInt(timerView, "backgroundColor", *colors)
            if (numberColor != null) {
                view.mCountDownTimerView.setTextColor(Color.parseColor(numberColor))
            }
            animator.duration = 300L
            animator.setEvaluator(ArgbEvaluator())
            animator.start()
        }
        // Spanish spoken form of the same time for screen readers; for example, 125 s reads as 2
        // minutos y 5 segundos, and 65 s reads as 1 minuto 5 segundos.
        val spokenTime = if (minutes == 0L) {
            "$seconds segundos"
        } else if (minutes == 1L) {
            "$minutes minuto $seconds segundos"
        } else {
            "$minutes minutos y $seconds segundos"
        }
        view.mCountDownTimerView.text = formatted
        // If the container is absent, only the visible text is updated.
        val container = view.findViewById<ConstraintLayout>(ViewIds.dynamicCardTimmerContainerv2)
        if (container != null) {
            container.setAccessibilityInfo(ToStringHelper.concat(label, spokenTime))
        }
    }
}

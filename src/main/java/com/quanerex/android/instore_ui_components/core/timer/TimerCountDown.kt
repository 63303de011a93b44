/*
 * Counts down in one-second ticks, writing the time left as zero-padded hours, minutes and seconds
 * into the TimerView's viewHolder and passing each tick to the view's listener. When the countdown
 * finishes, it puts the view into its disabled state.
 */
package com.quanerex.android.instore_ui_components.core.timer

import android.os.CountDownTimer

private const val COUNT_DOWN_TIMER_INTERVAL = 1000L

class TimerCountDown(
    millis: Long,
    private val timerView: TimerView,
) : CountDownTimer(millis, COUNT_DOWN_TIMER_INTERVAL) {

    override fun onFinish() {
        timerView.setDisabledTimer()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Once the view has been detached, the countdown cancels itself on its next tick;
        // TimerView restarts a new one when the view is attached again.
        if (timerView.wasDetached) {
            cancel()
        } else {
            // Calculate the number of hours, minutes and seconds left
            var seconds = millisUntilFinished / COUNT_DOWN_TIMER_INTERVAL

            // Example: 3725000 ms gives 3725 s, which is 1 hour with 125 s left over, then 2
            // minutes and 5 seconds.
            val hours = seconds / 3600
            seconds %= 3600

            val minutes = seconds / 60
            seconds %= 60

            with(timerView.viewHolder) {
                // Update the text views with the time remaining
                hourText?.text = TimerView.formatTimeUnit(hours, timerView)
                secondsText?.text = TimerView.formatTimeUnit(minutes, timerView)
                titleText?.text = TimerView.formatTimeUnit(seconds, timerView)
            }

            timerView.listener.onTick(millisUntilFinished)
        }
    }
}

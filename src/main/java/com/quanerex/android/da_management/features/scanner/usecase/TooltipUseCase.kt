/*
 * Decides which scanner tooltip to show for a given duration, and blocks further tooltips while
 * one is visible. showTooltip sets the visible flag and records the last message type, and a
 * private two-second CountDownTimer clears the flag when it finishes. The recorded status stops
 * the same message from being returned twice in a row.
 */
package com.quanerex.android.da_management.features.scanner.usecase

import android.os.CountDownTimer

class TooltipUseCase {
    private var tooltipVisible = false
    private var tooltipStatus = TooltipStatus.NONE
    private val tooltipTimer = TooltipTimer()

    fun showTooltip(durationInSecs: Int, showQuickTooltipLastDuration: Boolean): TooltipResult? {
        // Returns null while a tooltip is still visible, so calls within two seconds of a shown
        // tooltip are ignored.
        if (tooltipVisible) return null
        var result: TooltipResult? = null

        // Example: a 20-second duration with no light message shown yet returns LightMessage; a
        // later 20-second call returns null, because the status is still LIGHT_MESSAGE.
        if (durationInSecs <= 30 && tooltipStatus != TooltipStatus.LIGHT_MESSAGE) {
            result = TooltipResult.LightMessage
            tooltipStatus = TooltipStatus.LIGHT_MESSAGE
            tooltipTimer.let {
                it.onFinish()
                it.start()
            }
            tooltipVisible = true
        }
        if (durationInSecs > 30 && !showQuickTooltipLastDuration && tooltipStatus != TooltipStatus.QUICK_MESSAGE) {
            result = TooltipResult.QuickMessage
            tooltipStatus = TooltipStatus.QUICK_MESSAGE
            tooltipTimer.let {
                it.onFinish()
                it.start()
            }
            tooltipVisible = true
        }

        return result
    }

    sealed class TooltipResult {
        data object Idle: TooltipResult()
        data object Hidden: TooltipResult()
        data object QuickMessage : TooltipResult()
        data object LightMessage : TooltipResult()
    }

    private enum class TooltipStatus {
        NONE, QUICK_MESSAGE, LIGHT_MESSAGE
    }

    private inner class TooltipTimer :
        CountDownTimer(TOOLTIP_COUNT_DOWN_TIMER, TOOLTIP_COUNT_DOWN_TIMER_INTERVAL) {
        override fun onTick(secondsLeft: Long) {
            // no op
        }

        override fun onFinish() {
            tooltipVisible = false
        }
    }

    companion object {
        private const val TOOLTIP_COUNT_DOWN_TIMER = 2000L
        private const val TOOLTIP_COUNT_DOWN_TIMER_INTERVAL = 1000L
    }
}

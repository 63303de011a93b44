/*
 * Data for TimerView.bindModel: remaining time in milliseconds, optional unit labels and colour
 * strings, plus two helpers that overwrite the colours with the disabled values also used by
 * TimerView.setDisabledTimer.
 */
package com.quanerex.android.instore_ui_components.core.timer.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TimerBannerModel(
    var remainingTime: Long,
    val hoursText: String?,
    val minutesText: String?,
    val secondsText: String?,
    var textColor: String?,
    var backgroundColor: String?,
) {

    fun setDisabledBackgroundColor() {
        this.backgroundColor = "#1A000000"
    }

    fun setDisabledTextColor() {
        this.textColor = "#40000000"
    }
}

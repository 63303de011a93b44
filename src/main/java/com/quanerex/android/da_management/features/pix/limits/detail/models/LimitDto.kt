/*
 * Holds one limit slider read by Gson and checks it in place. hasValidSliderValues returns false
 * for missing or inconsistent bounds and steps. It lowers a current value above the maximum and,
 * through findStepValid, replaces a step that the current value does not fit.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitDto(
    val id: String,
    val icon: String?,
    val type: Type?,
    val title: String?,
    val titleBackgroundColor: String?,
    val hideTitleCard: Boolean?,
    val statusBadge: String?,
    val themeColor: String?,
    var currentLimitValue: Float?,
    val suffixCurrentLimit: String?,
    val suffixCurrentLimitText: String?,
    val currentLimitText: String?,
    val minLimitValue: Float?,
    val maxLimitValue: Float?,
    var sliderStepRange: Long?,
    @SerializedName("show_currency") val showCurrency: Boolean,
    val reauthTypes: List<ConfirmationDialogDto.ReauthType>
) {

    enum class Type { @SerializedName("day") DAY, @SerializedName("night") NIGHT }
    enum class StatusBadge { DISABLED, ENABLED }

    // A non-empty status badge text means the limit is disabled.
    val statusBadgeState: StatusBadge
        get() = if (statusBadge.isNullOrEmpty()) StatusBadge.ENABLED else StatusBadge.DISABLED

    // Reduces the step by powers of ten until the current value lines up with it.
    private fun findStepValid() {
        var stepValue = 1000000L
        // Example: min 0 and current 2500 fail for 1000000 down to 1000, then pass at 100, so the
        // step becomes 100.
        while (!isCurrentLimitValueValid(stepValue)) stepValue /= 10L
        sliderStepRange = stepValue
    }

    private fun isCurrentLimitValueValid(stepValue: Long): Boolean {
        // Adding the step does not change the remainder, so this tests whether min plus current is
        // a multiple of the step.
        return (minLimitValue!! + currentLimitValue!! + stepValue) % stepValue.toFloat() == 0f
    }

    fun hasValidSliderValues(): Boolean {
        if (
            minLimitValue == null ||
            maxLimitValue == null ||
            currentLimitValue == null ||
            sliderStepRange == null
        ) return false

        // Clamping runs before the checks, so a value over the maximum is corrected and kept
        // rather than rejected, while one below the minimum still fails.
        if (currentLimitValue!! > maxLimitValue) currentLimitValue = maxLimitValue
        if (maxLimitValue < minLimitValue ||
            currentLimitValue!! < minLimitValue || currentLimitValue!! > maxLimitValue ||
            sliderStepRange!! < 0 || (minLimitValue - maxLimitValue) % sliderStepRange!!.toFloat() != 0f
        ) return false

        // Runs only after every check passes, so findStepValid sees non-null bounds and current
        // value.
        if (!isCurrentLimitValueValid(sliderStepRange!!)) findStepValid()
        return true
    }
}

/*
 * Bundles the settings for an amount-entry screen: ranges, limits, amounts, currency selector,
 * toolbar and button actions, titles, tracking data and preset items, every one optional. equals,
 * hashCode and toString each walk the same eighteen fields in the same order. A field added to the
 * constructor has to be added to all three, or equal objects could hash differently.
 */
package com.quanerex.android.instore.models.openamount

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.TrackingInfo
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
@Model
class ISAmountScreenConfiguration(

    val advanceRanges: List<ISAmountAdvanceRange>? = null,
    val amountFieldInput: ISAmountFieldInput? = null,
    val amountFieldRanges: List<ISAmountFieldRange>? = null,
    val balanceAmount: BigDecimal? = null,
    val currencySelector: ISCurrencySelector? = null,
    val flow: String? = null,
    val initialAmount: BigDecimal? = null,
    val maxLimit: BigDecimal? = null,
    val minLimit: BigDecimal? = null,
    private val primaryAction: ISAmountScreenAction? = null,
    val secondaryButton: ISAmountScreenButton? = null,
    val taskSubtitle: String? = null,
    val taskTitle: String? = null,
    val toolbarInfoAction: ISAmountScreenAction? = null,
    val toolbarGearAction: ISAmountScreenAction? = null,
    val toolbarQuestionAction: ISAmountScreenAction? = null,
    val trackingInfo: TrackingInfo? = null,
    val presetItems: List<ISAmountScreenPresetItem>? = null

) {
    override fun toString(): String {
        // Prints primaryAction even though it is private, and nested values appear through their
        // own toString.
        return "ISAmountScreenConfiguration(" +
                "advanceRanges=$advanceRanges, " +
                "amountFieldInput=$amountFieldInput, " +
                "amountFieldRanges=$amountFieldRanges, " +
                "balanceAmount=$balanceAmount, " +
                "currencySelector=$currencySelector, " +
                "flow=$flow, " +
                "initialAmount=$initialAmount, " +
                "maxLimit=$maxLimit, " +
                "minLimit=$minLimit, " +
                "primaryAction=$primaryAction, " +
                "secondaryButton=$secondaryButton, " +
                "taskSubtitle=$taskSubtitle, " +
                "taskTitle=$taskTitle, " +
                "toolbarInfoAction=$toolbarInfoAction, " +
                "toolbarGearAction=$toolbarGearAction, " +
                "toolbarQuestionAction=$toolbarQuestionAction, " +
                "trackingInfo=$trackingInfo, " +
                "presetItems=$presetItems)"
    }

    /**
     * Identity returns true at once; null or any object of another type returns false before any
     * field is checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ISAmountScreenConfiguration) return false

        // Lists compare element by element in order, so the same ranges in a different order make
        // the configurations unequal.
        if (advanceRanges != other.advanceRanges) return false
        if (amountFieldInput != other.amountFieldInput) return false
        if (amountFieldRanges != other.amountFieldRanges) return false
        // BigDecimal equality counts scale, so a balance of 10.0 and one of 10.00 are unequal
        // here; the same holds for initialAmount, maxLimit and minLimit.
        if (balanceAmount != other.balanceAmount) return false
        if (currencySelector != other.currencySelector) return false
        if (flow != other.flow) return false
        if (initialAmount != other.initialAmount) return false
        if (maxLimit != other.maxLimit) return false
        if (minLimit != other.minLimit) return false
        if (primaryAction != other.primaryAction) return false
        if (secondaryButton != other.secondaryButton) return false
        if (taskSubtitle != other.taskSubtitle) return false
        if (taskTitle != other.taskTitle) return false
        if (toolbarInfoAction != other.toolbarInfoAction) return false
        if (toolbarGearAction != other.toolbarGearAction) return false
        if (toolbarQuestionAction != other.toolbarQuestionAction) return false
        if (trackingInfo != other.trackingInfo) return false
        if (presetItems != other.presetItems) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the hash of advanceRanges, or 0 if it is null, and multiplies by 31 before
        // adding each next field, so field order matters. For an instance with only flow set to
        // "a", the result is 97 after flow and then 97 * 31^12, truncated by Int overflow, after
        // the twelve later fields.
        var result = advanceRanges?.hashCode() ?: 0
        result = 31 * result + (amountFieldInput?.hashCode() ?: 0)
        result = 31 * result + (amountFieldRanges?.hashCode() ?: 0)
        result = 31 * result + (balanceAmount?.hashCode() ?: 0)
        result = 31 * result + (currencySelector?.hashCode() ?: 0)
        result = 31 * result + (flow?.hashCode() ?: 0)
        result = 31 * result + (initialAmount?.hashCode() ?: 0)
        result = 31 * result + (maxLimit?.hashCode() ?: 0)
        result = 31 * result + (minLimit?.hashCode() ?: 0)
        result = 31 * result + (primaryAction?.hashCode() ?: 0)
        result = 31 * result + (secondaryButton?.hashCode() ?: 0)
        result = 31 * result + (taskSubtitle?.hashCode() ?: 0)
        result = 31 * result + (taskTitle?.hashCode() ?: 0)
        result = 31 * result + (toolbarInfoAction?.hashCode() ?: 0)
        result = 31 * result + (toolbarGearAction?.hashCode() ?: 0)
        result = 31 * result + (toolbarQuestionAction?.hashCode() ?: 0)
        result = 31 * result + (trackingInfo?.hashCode() ?: 0)
        result = 31 * result + (presetItems?.hashCode() ?: 0)
        return result
    }

}

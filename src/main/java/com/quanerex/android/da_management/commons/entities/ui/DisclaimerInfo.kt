/*
 * Carries a disclaimer's type, title, text colour, icon and tooltip, all nullable, and compares
 * them by value. Equals checks all five fields and hashCode mixes the same five, so equal
 * disclaimers hash alike.
 */
package com.quanerex.android.da_management.commons.entities.ui

class DisclaimerInfo(
    val type: DisclaimerType? = null,
    val title: String? = null,
    val textColor: String? = null,
    val icon: String? = null,
    val tooltipInfo: TooltipInfo? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisclaimerInfo) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (textColor != other.textColor) return false
        if (icon != other.icon) return false
        // Tooltip equality is decided by TooltipInfo's own equals.
        return tooltipInfo == other.tooltipInfo
    }

    /**
     * A null field adds 0 through Kotlin's nullable hashCode. For example, a disclaimer with only
     * a type set hashes to type.hashCode() times 31 four times over, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + tooltipInfo.hashCode()
        return result
    }

    override fun toString(): String =
        "DisclaimerInfoUiModel(" +
            "type=$type, " +
            "title=$title, " +
            "textColor=$textColor, " +
            "icon=$icon, " +
            "tooltipInfo=$tooltipInfo" +
            ")"
}

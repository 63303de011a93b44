/*
 * Describes one balance card: a subtitle, a main and a secondary Amount, a footer that may be any
 * BalanceCardItem such as TextConfig or TextLinkConfig, accessibility text, a style, a tap action,
 * event data and a loading flag. Its equals and hashCode delegate to those of each nested value.
 * Comparing two cards therefore compares their amounts, subtitles and footers by content.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.balancecard

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Callers may omit contentStyle, eventData and isLoading. contentStyle defaults to null, eventData
 * to an empty map rather than null, and isLoading to false.
 */
public class BalanceCard(
    public val subtitle: Subtitle?,
    public val amount: Amount?,
    public val secondaryAmount: Amount?,
    public val footer: BalanceCardItem?,
    public val accessibilityText: String?,
    public val contentStyle: CardContentStyle? = null,
    public val onTap: FujiSDUIActionModel?,
    public val eventData: Map<String, Any?>? = emptyMap(),
    public val isLoading: Boolean? = false
) {
    public override fun toString(): String =
        "BalanceCard(subtitle=" +
                "$subtitle, " +
                "amount=" +
                "$amount, " +
                "secondaryAmount=" +
                "$secondaryAmount, " +
                "footer=" +
                "$footer, " +
                "accessibilityText=" +
                "$accessibilityText, " +
                "contentStyle=" +
                "$contentStyle, " +
                "onTap=" +
                "$onTap, " +
                "eventData=" +
                "$eventData, " +
                "isLoading=" +
                "$isLoading" +
                ")"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceCard) return false
        if (this.subtitle != other.subtitle) return false
        if (this.amount != other.amount) return false
        if (this.secondaryAmount != other.secondaryAmount) return false
        if (this.footer != other.footer) return false
        if (this.accessibilityText != other.accessibilityText) return false
        if (this.contentStyle != other.contentStyle) return false
        if (this.onTap != other.onTap) return false
        // eventData is compared as a map by its entries, so two maps with the same keys and values
        // match regardless of insertion order.
        if (this.eventData != other.eventData) return false
        if (this.isLoading != other.isLoading) return false
        return true
    }

    /**
     * Uses the same multiply-by-31 fold as Amount over all nine properties, with null counted as
     * 0.
     */
    public override fun hashCode(): Int {
        var result = subtitle?.hashCode() ?: 0
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (secondaryAmount?.hashCode() ?: 0)
        result = result * 31 + (footer?.hashCode() ?: 0)
        result = result * 31 + (accessibilityText?.hashCode() ?: 0)
        result = result * 31 + (contentStyle?.hashCode() ?: 0)
        result = result * 31 + (onTap?.hashCode() ?: 0)
        result = result * 31 + (eventData?.hashCode() ?: 0)
        result = result * 31 + (isLoading?.hashCode() ?: 0)
        return result
    }
}

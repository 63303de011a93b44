/*
 * Describes a plain-text footer item for a balance card, with typography, a colour token and a
 * line limit. It implements BalanceCardItem, so it can fill BalanceCard's footer, and compares by
 * value like the other balance card types.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.balancecard

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * All four properties are non-null, so none of the overrides below need null handling.
 */
public class TextConfig(
    public val text: String,
    public val style: FujiTypographyToken,
    public val textColor: FujiColorToken,
    public val maxLines: Int
) : BalanceCardItem {
    public override fun toString(): String =
        "TextConfig(text=" +
                "$text, " +
                "style=" +
                "$style, " +
                "textColor=" +
                "$textColor, " +
                "maxLines=" +
                "$maxLines" +
                ")"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextConfig) return false
        if (this.text != other.text) return false
        if (this.style != other.style) return false
        if (this.textColor != other.textColor) return false
        if (this.maxLines != other.maxLines) return false
        return true
    }

    /**
     * Hashes are combined directly without null checks. maxLines is already an Int and is added as
     * is: with maxLines 2, the running total is multiplied by 31 and then 2 is added.
     */
    public override fun hashCode(): Int {
        var result = text.hashCode()
        result = result * 31 + style.hashCode()
        result = result * 31 + textColor.hashCode()
        result = result * 31 + maxLines
        return result
    }
}

/*
 * Describes a text-link footer item for a balance card, with a link type and size. Alongside
 * TextConfig, it is one of the BalanceCardItem kinds that BalanceCard's footer can hold.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.balancecard

import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType

public class TextLinkConfig(
    public val text: String,
    public val type: FujiTextLinkType,
    public val size: FujiTextLinkSize
) : BalanceCardItem {
    public override fun toString(): String =
        "TextLinkConfig(text=" +
                "$text, " +
                "type=" +
                "$type, " +
                "size=" +
                "$size" +
                ")"

    /**
     * A TextLinkConfig never equals a TextConfig, even with the same text, because the type check
     * fails first.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLinkConfig) return false
        if (this.text != other.text) return false
        if (this.type != other.type) return false
        if (this.size != other.size) return false
        return true
    }

    /**
     * Uses the same 31-based fold as TextConfig over its three non-null properties.
     */
    public override fun hashCode(): Int {
        var result = text.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + size.hashCode()
        return result
    }
}

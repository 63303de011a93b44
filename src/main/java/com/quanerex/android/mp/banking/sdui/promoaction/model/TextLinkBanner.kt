package com.quanerex.android.mp.banking.sdui.promoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.TextLinkSizeResponse
import com.quanerex.android.mp.network.data.model.TextLinkTypeResponse
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Configuration for the clickable text link displayed inside the promo banner.
 *
 * @property text link text
 * @property type [TextLinkTypeResponse] value
 * @property size [TextLinkSizeResponse] value
 * @property onTap action when the link is tapped
 * @property eventData custom event data
 */
@Model
class TextLinkBanner(
    val text: String? = null,
    val type: TextLinkTypeResponse? = null,
    val size: TextLinkSizeResponse? = null,
    val onTap: FujiSDUIActionModel? = null,
    val eventData: Map<String, Any>? = emptyMap(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLinkBanner) return false

        if (text != other.text) return false
        // Type and size are compared by identity, so only the same instance matches.
        if (type !== other.type) return false
        if (size !== other.size) return false
        if (onTap != other.onTap) return false
        // A null eventData is not equal to an empty map, although both contribute 0 to hashCode.
        return eventData == other.eventData
    }

    /**
     * Must stay in step with equals; a field added there has to be folded in here too.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (onTap?.hashCode() ?: 0)
        return 31 * result + (eventData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TextLinkBanner(text=${text}, type=${type}, size=${size}, onTap=${onTap}, eventData=${eventData})"
    }
}

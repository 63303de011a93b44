package com.quanerex.android.mp.banking.sdui.promoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.BorderConfig
import com.quanerex.android.mp.banking.sdui.common.ButtonConfig
import com.quanerex.android.mp.banking.sdui.common.TextConfig
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues

/**
 * Promo action component model.
 *
 * @property border optional border configuration
 * @property title main title config
 * @property maxLines max lines for the title text
 * @property backgroundColor [FujiColorToken] for the container background
 * @property textLink optional [TextLinkBanner]
 * @property image optional image
 * @property accessibilityText text for screen readers
 * @property contentPadding internal padding as [FujiSDUIPaddingValues]
 * @property contentSpacing spacing between elements using [FujiSpacingToken]
 * @property onTap action when the banner is tapped
 * @property eventData custom event data
 * @property button call to action button
 */
@Model
class PromoAction(
    val border: BorderConfig? = null,
    val title: TextConfig? = null,
    val maxLines: Int? = null,
    val backgroundColor: FujiColorToken? = null,
    val textLink: TextLinkBanner? = null,
    val image: PromoActionImage? = null,
    val accessibilityText: String? = null,
    val contentPadding: FujiSDUIPaddingValues? = null,
    val contentSpacing: FujiSpacingToken? = null,
    val onTap: FujiSDUIActionModel? = null,
    val eventData: Map<String, Any?> = emptyMap(),
    val button: ButtonConfig? = null,
) {
    /**
     * Any field added to the constructor must be added here and in hashCode, so that equal
     * instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoAction) return false

        if (border != other.border) return false
        if (title != other.title) return false
        if (maxLines != other.maxLines) return false
        // Background color is compared by identity, not equals, so only the same token instance
        // matches.
        if (backgroundColor !== other.backgroundColor) return false
        if (textLink != other.textLink) return false
        if (image != other.image) return false
        if (accessibilityText != other.accessibilityText) return false
        if (contentPadding != other.contentPadding) return false
        // Spacing tokens are likewise matched by identity rather than equals.
        if (contentSpacing !== other.contentSpacing) return false
        if (onTap != other.onTap) return false
        // eventData is never null, so map equality applies directly, comparing values with their
        // own equals.
        if (eventData != other.eventData) return false
        return button == other.button
    }

    /**
     * Each field folds in as 31 * result + hash, with null counting as 0, so reordering fields
     * changes the result.
     */
    override fun hashCode(): Int {
        var result = border?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (maxLines?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (textLink?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (contentPadding?.hashCode() ?: 0)
        result = 31 * result + (contentSpacing?.hashCode() ?: 0)
        result = 31 * result + (onTap?.hashCode() ?: 0)
        result = 31 * result + eventData.hashCode()
        return 31 * result + (button?.hashCode() ?: 0)
    }

    /**
     * Lists every field, including accessibilityText and the full eventData map, so logging an
     * instance prints their contents.
     */
    override fun toString(): String {
        return "PromoAction(border=${border}, title=${title}, maxLines=${maxLines}, backgroundColor=${backgroundColor}, textLink=${textLink}, image=${image}, accessibilityText=${accessibilityText}, contentPadding=${contentPadding}, contentSpacing=${contentSpacing}, onTap=${onTap}, eventData=${eventData}, button=${button})"
    }
}

/*
 * Turns a remote card-button payload into the domain CardButtonItem the bifurcator renders,
 * filling in defaults for any style the payload leaves out. map is the BifurcatorItemMapper entry
 * point and hands straight to mapCardButton, which builds each optional part separately. Each part
 * becomes null when its remote counterpart is null, except the title, which is always built. Badge
 * type, hierarchy, size and font-weight strings become UI enum entries through fixed tables. When
 * the payload gives no accessibility text, one is made by joining the card's visible texts.
 */
package com.quanerex.android.one_experience.bifurcator.domain.mapper.items.card_button

import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData
import com.quanerex.android.one_experience.bifurcator.data.items.card_button.RemoteCardButton
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonBadge
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonBadgeStyle
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonDescription
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonItem
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonLeftImage
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonOnClick
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonOnClickConfiguration
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonRightImage
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonRightLabel
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonStyle
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonTitle
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.BifurcatorItemMapper
import com.quanerex.android.one_experience.commons.domain.entity.FileType
import com.quanerex.android.one_experience.commons.domain.entity.TextStyle
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.utils.FontSizes

class CardButtonItemMapper : BifurcatorItemMapper {

    companion object {
        const val ZERO_VALUE = 0

        /**
         * Only "semibold" gives a different entry; "regular", null and any unknown or differently
         * cased string all give entry a, so a bad weight never throws.
         */
        @JvmStatic
        fun mapFontWeight(fontWeight: String?): AndesFontWeightStyle =
            when (fontWeight) {
                "semibold" -> AndesFontWeightStyle.b
                "regular" -> AndesFontWeightStyle.a
                else -> AndesFontWeightStyle.a
            }
    }

    /**
     * The type argument is ignored, so this mapper produces a card button for any type it is
     * registered under, as long as the content is a RemoteCardButton.
     */
    override fun map(type: String, id: String, itemContent: BifurcatorItemData): BifurcatorItem? =
        mapCardButton(id, itemContent)

    /**
     * Returns null for any other BifurcatorItemData subtype instead of failing, so callers must
     * handle a null item.
     */
    fun mapCardButton(id: String, itemContent: BifurcatorItemData): CardButtonItem? =
        if (itemContent is RemoteCardButton) {
            // The title is read without a null check, so it is always present in the result, and
            // its missing style fields fall back to primary color, size 16, regular weight and 2
            // lines.
            val title = itemContent.title.let { remoteLabel ->
                val textStyle = remoteLabel.textStyle
                // lineHeight is fixed at 20 and cannot be overridden by the remote style, unlike
                // the other text fields.
                CardButtonTitle(
                    title = remoteLabel.text,
                    style = TextStyle(
                        textColor = textStyle?.textColor
                            ?: "andes-text-color-primary",
                        textSize = FontSizes
                            .getSizeOrDefault(textStyle?.textSize, 16),
                        fontWeight = mapFontWeight(
                            textStyle?.fontWeight
                                ?: "regular"
                        ),
                        maxLines = textStyle?.maxLines ?: 2,
                        lineHeight = 20
                    )
                )
            }
            // The right label uses the same defaults as the title except maxLines, which is 1 so
            // the label stays on a single line unless the payload asks for more.
            val rightLabel = itemContent.rightLabel?.let { remoteLabel ->
                val textStyle = remoteLabel.textStyle
                CardButtonRightLabel(
                    rightLabel = remoteLabel.text,
                    style = TextStyle(
                        textColor = textStyle?.textColor
                            ?: "andes-text-color-primary",
                        textSize = FontSizes
                            .getSizeOrDefault(textStyle?.textSize, 16),
                        fontWeight = mapFontWeight(
                            textStyle?.fontWeight
                                ?: "regular"
                        ),
                        maxLines = textStyle?.maxLines ?: 1,
                        lineHeight = 20
                    )
                )
            }
            // The description defaults differ from the title: the secondary text color, size 14,
            // up to 4 lines and a fixed lineHeight of 18.
            val description = itemContent.description?.let { remoteLabel ->
                val textStyle = remoteLabel.textStyle
                CardButtonDescription(
                    description = remoteLabel.text,
                    style = TextStyle(
                        textColor = textStyle?.textColor
                            ?: "andes-color-text-secondary",
                        textSize = FontSizes
                            .getSizeOrDefault(textStyle?.textSize, 14),
                        fontWeight = mapFontWeight(
                            textStyle?.fontWeight
                                ?: "regular"
                        ),
                        maxLines = textStyle?.maxLines ?: 4,
                        lineHeight = 18
                    )
                )
            }
            // Every badge style field has a fallback: a missing or unrecognised type gives the
            // same entry as "highlight", hierarchy gives LOUD and size gives SMALL. All matches
            // are case-sensitive, so "Success" falls to the default.
            val badge = itemContent.badge?.let { remoteBadge ->
                val textStyle = remoteBadge.textStyle
                CardButtonBadge(
                    title = remoteBadge.text,
                    style = CardButtonBadgeStyle(
                        type = when (textStyle?.type) {
                            "success" -> AndesBadgeType.e
                            "highlight" -> AndesBadgeType.c
                            "error" -> AndesBadgeType.b
                            "warning" -> AndesBadgeType.f
                            "neutral" -> AndesBadgeType.d
                            else -> AndesBadgeType.c
                        },
                        hierarchy = when (textStyle?.hierarchy) {
                            "secondary" -> AndesBadgePillHierarchy.SECONDARY
                            "quiet" -> AndesBadgePillHierarchy.QUIET
                            else -> AndesBadgePillHierarchy.LOUD
                        },
                        size = when (textStyle?.size) {
                            "large" -> AndesBadgePillSize.LARGE
                            else -> AndesBadgePillSize.SMALL
                        }
                    )
                )
            }
            // Image and alignment are copied as they are, with no defaults, so a null alignment
            // reaches the domain item unchanged.
            val leftImage = itemContent.leftImage?.let { remoteImage ->
                CardButtonLeftImage(
                    image = remoteImage.image,
                    alignment = remoteImage.alignment
                )
            }
            val rightImage = itemContent.rightImage?.let { remoteImage ->
                CardButtonRightImage(
                    image = remoteImage.image,
                    alignment = remoteImage.alignment
                )
            }

            // The configuration itself is read without a null check; only onClick as a whole is
            // optional.
            val onClick = itemContent.onClick?.let { remoteOnClick ->
                val config = remoteOnClick.configuration
                CardButtonOnClick(
                    type = remoteOnClick.type,
                    configuration = CardButtonOnClickConfiguration(
                        target = config.target,
                        removeFromStack = config.removeFromStack,
                        fileTypes = config.fileTypes
                            ?.mapNotNull { typeName ->
                                FileType.values().find {
                                    // Matching is done against the enum constant names, ignoring
                                    // case. Names with no match are dropped. For example, a list
                                    // of two names where only one matches yields a single-element
                                    // list holding that entry's type. ifEmpty then turns an empty
                                    // result, from an empty list or all-unknown names, into null,
                                    // so "no file types" is always null and never an empty list.
                                    it.name.equals(typeName, ignoreCase = true)
                                }?.type
                            }
                            ?.ifEmpty { null },
                        paramKey = config.paramKey
                    )
                )
            }
            // An empty accessibility text counts as missing, but a blank one such as " " is kept.
            // For the fallback, with badge "New", title "Pay", no description and right label " ",
            // the blank label is skipped and the result is "New Pay", in badge, title,
            // description, right-label order. If every text is blank, the result is an empty
            // string.
            val disabled = itemContent.isDisabled
            // Without an explicit description, join the visible texts of the card
            val accessibilityDescription = itemContent.accessibilityDescription.takeIf { !it.isNullOrEmpty() } ?: listOfNotNull(
                itemContent.badge?.text?.takeIf { it.isNotBlank() },
                itemContent.title.text.takeIf { it.isNotBlank() },
                itemContent.description?.text?.takeIf { it.isNotBlank() },
                itemContent.rightLabel?.text?.takeIf { it.isNotBlank() }
            ).joinToString(" ") { it }
            // Only the stroke is carried over; a missing style object yields null rather than a
            // default CardButtonStyle.
            val style = itemContent.style?.let { remoteStyle ->
                CardButtonStyle(
                    stroke = remoteStyle.stroke
                )
            }
            // Tracking fields are passed through unchanged into the shared Tracking entity.
            val tracking = itemContent.tracking?.let { remoteTracking ->
                Tracking(
                    path = remoteTracking.path,
                    eventData = remoteTracking.eventData,
                    experiments = remoteTracking.experiments
                )
            }
            // All parts are computed before construction, so an exception in any nested mapping,
            // such as a null configuration, stops the whole item from being built.
            CardButtonItem(
                id = id,
                title = title,
                rightLabel = rightLabel,
                description = description,
                badge = badge,
                leftImage = leftImage,
                rightImage = rightImage,
                onClick = onClick,
                isDisabled = disabled,
                accessibilityDescription = accessibilityDescription,
                style = style,
                tracking = tracking
            )
        } else {
            // Non-RemoteCardButton content ends here with null.
            null
        }
}

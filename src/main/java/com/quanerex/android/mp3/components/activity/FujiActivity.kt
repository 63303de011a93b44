/*
 * Renders one activity row: an optional 48-size thumbnail on the left, a weighted column of title,
 * description, extra info and disclaimer, an optional right-aligned amount-and-date column, and a
 * chevron when the row is navigable. FujiActivity reads FujiActivityProperties and hands each
 * piece to a private composable, skipping any piece whose property is null. The shared feedback
 * style flows two ways: to ActivityThumbnail, where it selects the badge variant, and to
 * DescriptionStatus, where toTextColor turns it into the status text colour. Every text line is
 * limited to one line with an ellipsis.
 */
package com.quanerex.android.mp3.components.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmount
import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmountProperties
import com.quanerex.android.mp3.components.amount.crypto.FujiCustomCryptoAmountProperties
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.thumbnail.badge.FujiThumbnailBadgeSize
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenLoading
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
@Deprecated(
    message =
        "This component is deprecated. Please migrate to " +
            "FintechActivity from FintechX library."
)
/**
 * The caller's modifier is the start of the chain, so anything it sets sits outside the full-width
 * sizing, click handling and inner padding added here.
 */
fun FujiActivity(
    properties: FujiActivityProperties,
    modifier: Modifier = Modifier
) {
    FujiComposePerformance.Trace("FujiActivity", arrayOf(properties)) {
        // Modifier order matters here: fillMaxWidth, then clickable, then padding, so the touch
        // area covers the whole row including the 400 horizontal and 300 vertical spacing, not
        // just the content inside it.
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .then(
                        if (properties.onClick != null) {
                            Modifier.clickableWhenReady(onClick = properties.onClick)
                        } else {
                            Modifier
                        }
                    ).padding(
                        horizontal = if (properties.horizontalPadding) FujiTheme.spacing.spacing400 else FujiTheme.spacing.spacing0,
                        vertical = FujiTheme.spacing.spacing300
                    ),
            horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing300),
            verticalAlignment = Alignment.Top
        ) {
            // The thumbnail is pinned to the top, so when the text column grows to several lines
            // the image stays level with the title instead of centring.
            properties.thumbnail?.let { thumbnail ->
                ActivityThumbnail(
                    content = thumbnail.content,
                    style = properties.color,
                    isBadge = thumbnail.showBadge,
                    modifier = Modifier.align(Alignment.Top)
                )
            }

            // The inner row takes all width left after the thumbnail and is centred vertically
            // against it, so a short single-line row sits in the middle of the 48-size thumbnail.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing300),
                verticalAlignment = Alignment.Top
            ) {
                // Weighting the content column means the amount column and chevron are measured
                // first at their natural width; a long title or description is then ellipsized
                // rather than pushing the amount off the row.
                ActivityContent(
                    content = properties.content,
                    modifier = Modifier.weight(1f),
                    style = properties.color
                )

                // An amountDate whose amount and dateTime are both null still adds an empty
                // column, which takes one spacing300 gap in the row.
                properties.amountDate?.let { amountDate ->
                    AmountDate(
                        data = amountDate.amount,
                        dateTime = amountDate.dateTime,
                        modifier = Modifier.wrapContentWidth()
                    )
                }

                // The chevron needs both the flag and a click handler, so showNavigationIcon on a
                // row without onClick shows nothing and no icon appears on a row that cannot be
                // tapped.
                if (properties.showNavigationIcon && properties.onClick != null) {
                    // The icon has no accessibility text, is hidden while the view is loading, and
                    // is boxed at a fixed 20 by 20 dp to match its SIZE_20 source.
                    FujiImage(
                        FujiImageProperties(
                            source = FujiImageSource.Icon.ChevronRight(
                                size = FujiIconSize.SIZE_20
                            ),
                            accessibilityText = null,
                            colorFilter = ColorFilter.tint(FujiTheme.colors.interactiveIconHoverAccent)
                        ),
                        modifier = Modifier
                            .fujiModifyWhenLoading(FujiViewStateModifierAction.hide())
                            .width(Dp(20f))
                            .height(Dp(20f))
                    )
                }
            }
        }
    }
}

@Composable
private fun ActivityContent(
    content: FujiActivityContent?,
    modifier: Modifier = Modifier,
    style: FujiBadgeFeedbackStyle? = null
) {
    // Lines are stacked with a 1 dp gap and each is skipped when null; a null content gives an
    // empty column that still fills the weighted space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dp(1f)),
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses the emphasis body style in the default colour, which sets it apart from
        // the secondary-coloured lines below it.
        content?.title?.let {
            FujiText(
                FujiTextProperties(
                    text = it,
                    style = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                    lineLimit = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true
                )
            )
        }
        content?.description?.let {
            // The style is passed down so a status line takes the same feedback colour as the
            // badge thumbnail.
            ActivityDescription(description = it, style = style)
        }
        content?.extraInfo?.let { extraInfo ->
            ActivityExtraInfo(extraInfo = extraInfo)
        }
        // The disclaimer uses the smallest internal type size in the disabled colour, the faintest
        // line in the column.
        content?.disclaimer?.let {
            FujiText(
                FujiTextProperties(
                    text = it,
                    style = FujiTypographyToken.INTERNAL_COMPONENTS_XXSMALL_DEFAULT,
                    color = FujiColorToken.TEXT_DISABLED,
                    lineLimit = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true
                )
            )
        }
    }
}

@Composable
private fun ActivityDescription(
    description: FujiActivityDescription,
    style: FujiBadgeFeedbackStyle? = null
) {
    // Status and Text each render one line; StatusAndText puts both on one row, in that order,
    // joined by a bullet.
    when (description) {
        is FujiActivityDescription.Status ->
            DescriptionStatus(
                status = description.status,
                style = style
            )

        is FujiActivityDescription.Text ->
            DescriptionText(
                text = description.text
            )

        is FujiActivityDescription.StatusAndText -> {
            // The combined row is marked skeletonable as one unit, and its spacing100 gap is the
            // space on each side of the bullet.
            Row(
                modifier = Modifier.fujiSkeletonable(),
                horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing100),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The status keeps its feedback colour here, while the following text uses the
                // secondary colour, so the two halves read differently.
                DescriptionStatus(
                    status = description.status,
                    style = style
                )
                // Separator dot is hidden from accessibility services
                FujiText(
                    FujiTextProperties(
                        text = "\u2022",
                        style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        softWrap = true
                    ),
                    modifier = Modifier.clearAndSetSemantics { }
                )
                DescriptionText(
                    text = description.text
                )
            }
        }
    }
}

@Composable
private fun ActivityExtraInfo(
    extraInfo: FujiActivityExtraInfo
) {
    // Extra info has three shapes: a plain secondary text, a row of small thumbnails, or one
    // thumbnail followed by a text.
    when (extraInfo) {
        is FujiActivityExtraInfo.Text -> {
            FujiText(
                FujiTextProperties(
                    text = extraInfo.text,
                    style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    color = FujiColorToken.TEXT_SECONDARY,
                    lineLimit = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true
                )
            )
        }

        is FujiActivityExtraInfo.Thumbnails -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing100),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Thumbnails are drawn in list order at size 16 with spacing100 between them; an
                // empty list yields an empty row with no height of its own.
                extraInfo.thumbnails.forEach {
                    FujiThumbnail.Simple(
                        FujiThumbnailProperties.Simple(
                            content = it,
                            size = FujiThumbnailSize.SIZE_16
                        )
                    )
                }
            }
        }

        is FujiActivityExtraInfo.ThumbnailText -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing100),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 16-size thumbnail comes first and is centred vertically with the single-line
                // text beside it.
                FujiThumbnail.Simple(
                    FujiThumbnailProperties.Simple(
                        content = extraInfo.thumbnail,
                        size = FujiThumbnailSize.SIZE_16
                    )
                )
                FujiText(
                    FujiTextProperties(
                        text = extraInfo.text,
                        style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        color = FujiColorToken.TEXT_SECONDARY,
                        lineLimit = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true
                    )
                )
            }
        }
    }
}

@Composable
private fun ActivityThumbnail(
    content: FujiThumbnailContent,
    style: FujiBadgeFeedbackStyle?,
    isBadge: Boolean,
    modifier: Modifier = Modifier
) {
    // The badge variant needs both a style and isBadge; for example, showBadge true with a null
    // colour falls back to the simple thumbnail, and a colour with showBadge false also shows the
    // simple one.
    if (style != null && isBadge) {
        FujiThumbnail.Badge(
            FujiThumbnailProperties.Badge(
                content = content,
                style = style,
                size = FujiThumbnailBadgeSize.SIZE_48
            ),
            modifier = modifier
        )
    } else {
        // Both branches use size 48, so switching between badge and simple does not change the
        // row's layout.
        FujiThumbnail.Simple(
            FujiThumbnailProperties.Simple(
                content = content,
                size = FujiThumbnailSize.SIZE_48
            ),
            modifier = modifier
        )
    }
}

@Composable
private fun AmountDate(
    data: FujiActivityAmountData?,
    dateTime: String?,
    modifier: Modifier = Modifier
) {
    // End alignment right-aligns the amount and the date, so both line up against the chevron or
    // row edge however wide each is.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dp(1f)),
        horizontalAlignment = Alignment.End
    ) {
        // Three amount kinds are handled, all at SIZE_14; a null amount skips this block and
        // leaves only the date.
        data?.let {
            when (it) {
                is FujiActivityAmount -> {
                    // Only the money amount passes showZerosDecimals and ignoreRedacted, and
                    // unlike the two crypto branches it gets no skeletonable modifier here.
                    FujiMoneyAmount(
                        FujiMoneyAmountProperties(
                            amount = it.amount,
                            currency = it.currency,
                            country = it.country,
                            size = FujiAmountSize.SIZE_14,
                            sign = it.sign,
                            status = it.status,
                            showZerosDecimals = it.showZerosDecimals,
                            ignoreRedacted = it.ignoreRedacted
                        )
                    )
                }

                is FujiActivityCryptoAmount -> {
                    FujiCryptoAmount(
                        FujiCryptoAmountProperties(
                            amount = it.amount,
                            false,
                            currency = it.currency,
                            country = it.country,
                            size = FujiAmountSize.SIZE_14,
                            sign = it.sign,
                            status = it.status
                        ),
                        modifier = Modifier.fujiSkeletonable()
                    )
                }

                is FujiActivityCustomCryptoAmount -> {
                    // For the custom kind the caller supplies the split integer and decimal parts,
                    // separators, maximum decimals and singular and plural names, so the
                    // formatting comes from these fields rather than from a currency and country.
                    FujiCryptoAmount(
                        FujiCustomCryptoAmountProperties(
                            integer = it.integer,
                            decimal = it.decimal,
                            decimalSeparator = it.decimalSeparator,
                            thousandSeparator = it.thousandSeparator,
                            currencyIso = it.currencyIso,
                            currencySymbol = it.currencySymbol,
                            maxDecimals = it.maxDecimals,
                            sign = it.sign,
                            size = FujiAmountSize.SIZE_14,
                            currencyName = it.currencyName,
                            currencyPluralName = it.currencyPluralName,
                            decimalName = it.decimalName,
                            decimalPluralName = it.decimalPluralName,
                            status = it.status
                        ),
                        modifier = Modifier.fujiSkeletonable()
                    )
                }
            }
        }

        dateTime?.let {
            // The date is shown as given, in the secondary colour on one line.
            FujiText(
                FujiTextProperties(
                    text = it,
                    style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    color = FujiColorToken.TEXT_SECONDARY,
                    lineLimit = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true
                ),
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = with(FujiActivityDateAccessibility) { it.toAccessibilityDate() }
                }
            )
        }
    }
}

@Composable
private fun DescriptionStatus(
    status: String,
    style: FujiBadgeFeedbackStyle?
) {
    // With no style the status falls back to TEXT_PRIMARY; with a style the colour comes from
    // toTextColor.
    FujiText(
        FujiTextProperties(
            text = status,
            style = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
            color = style?.toTextColor() ?: FujiColorToken.TEXT_PRIMARY,
            lineLimit = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = true
        )
    )
}

@Composable
private fun DescriptionText(
    text: String
) {
    // Description text always uses the secondary colour, whatever feedback style the row carries.
    FujiText(
        FujiTextProperties(
            text = text,
            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
            color = FujiColorToken.TEXT_SECONDARY,
            lineLimit = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = true
        )
    )
}

/**
 * Each feedback style maps to its loud feedback text colour, except Neutral, which maps to
 * TEXT_PRIMARY; a neutral status therefore looks the same as a status with no style at all.
 */
private fun FujiBadgeFeedbackStyle.toTextColor(): FujiColorToken =
    when (this) {
        is FujiBadgeFeedbackStyle.Informative -> {
            FujiColorToken.FEEDBACK_TEXT_INFORMATIVE_LOUD
        }

        is FujiBadgeFeedbackStyle.Positive -> {
            FujiColorToken.FEEDBACK_TEXT_POSITIVE_LOUD
        }

        is FujiBadgeFeedbackStyle.Caution -> {
            FujiColorToken.FEEDBACK_TEXT_CAUTION_LOUD
        }

        is FujiBadgeFeedbackStyle.Negative -> {
            FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD
        }

        is FujiBadgeFeedbackStyle.Neutral -> {
            FujiColorToken.TEXT_PRIMARY
        }
    }

@Composable
@Preview(showBackground = true)
private fun FujiActivityPreview() {
    FujiView {
    }
}

/*
 * Renders a server-driven card row from a DetailedAmount payload: an optional thumbnail, a left
 * text column, and on the right an optional icon above which sit a stacked title, money amount and
 * subtitle. Render reads the payload in order. It picks the accessibility text from the shared
 * redaction flag, builds a tappable Card with a print hook, and then lays out an inner Row. Each
 * child of that Row appears only when its data is present and non-empty. Every child clears its
 * own semantics, so assistive tools read only the description set on the Card. Two private mappers
 * turn the payload's size strings into thumbnail enum values, and callers fall back to size 32
 * when a mapper returns null.
 */
package com.quanerex.android.mp.banking.sdui.detailedamount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.sdui.detailedamount.fake.DetailedAmountPreviewProvider
import com.quanerex.android.mp.banking.sdui.detailedamount.model.DetailedAmount
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.thumbnail.badge.FujiThumbnailBadgeSize
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues
import com.quanerex.android.mp3.sdui.cross.applyPadding
import kotlinx.coroutines.launch

/**
 * The annotation ties this component to the "detailed_amount_row" type string; Render receives the
 * already-parsed DetailedAmount for that type.
 */
@FujiSDUIType("detailed_amount_row")
internal class DetailedAmountRow : FujiSDUIComponent<DetailedAmount> {
    /**
     * Builds the whole row in one composable. Every optional payload field falls back to a theme
     * token or fixed default, so a payload with only a right-column title still produces a valid
     * 48dp card.
     */
    @Suppress("LongMethod", "CognitiveComplexMethod")
    @Composable
    override fun Render(
        params: DetailedAmount,
        modifier: Modifier
    ) {
        // The navigator is built from onTap even when it is null; it is only used at click time,
        // and only if onTap is set.
        val navigator = rememberNavigator(params.onTap)
        val coroutineScope = rememberCoroutineScope()

        // Collecting the shared redaction flow as state recomposes the row whenever amounts are
        // hidden or revealed, so the spoken text follows the visible state.
        val isRedacted = FujiAmountRedactable.isRedacted.collectAsState().value
        // When amounts are hidden the row uses hiddenAccessibilityText, so the amount is not
        // spoken. Either choice may be null, and the Card then falls back to the right-column
        // title.
        val cardAccessibility = if (isRedacted) {
            params.hiddenAccessibilityText
        } else {
            params.accessibilityText
        }

        // The Card merges descendant semantics while every child below clears its own, so the
        // description built here is the single announcement for the whole row.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    coroutineScope.launch {
                        // Fallback order: the chosen accessibility text, then the right-column
                        // title text, then an empty string when both are absent.
                        contentDescription =
                            cardAccessibility ?: params.rightColumn?.title?.text.orEmpty()

                        if (params.onTap != null) {
                            // The button role is only announced when the row actually navigates.
                            role = Role.Button
                        }
                    }
                }
                .homePrintable(
                    params.eventData.hashCode().toString(),
                    params.eventData
                ),
            shape = RoundedCornerShape(FujiTheme.borders.radius600),
            colors = CardDefaults.cardColors(
                containerColor = params.backgroundColor?.value?.invoke(FujiTheme.colors)
                    ?: FujiTheme.colors.surfaceSecondaryDefault
            ),
            onClick = {
                if (params.onTap != null) {
                    // The Card is always clickable, but a tap without onTap does nothing.
                    navigator.navigate(null)
                }
            }
        ) {
            // The row has a minimum height of 48dp. If the payload gives no contentPadding, it
            // gets padding of SPACING_400 on the left and SPACING_300 on the right, and nothing on
            // top or bottom.
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = DEFAULT_HEIGHT.dp)
                    .applyPadding(
                        padding = params.contentPadding
                            ?: FujiSDUIPaddingValues(
                                left = FujiSpacingToken.SPACING_400,
                                right = FujiSpacingToken.SPACING_300
                            )
                    )
                    .fillMaxWidth()
                    .clearAndSetSemantics {},
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The thumbnail is drawn only when its key is non-null and non-empty; the key is
                // used as the remote image URL.
                params.thumbnail?.takeIf { !it.key.isNullOrEmpty() }?.let { thumbnail ->
                    val size = thumbnail.size
                    val key = thumbnail.key

                    // The thumbnail is hidden once its image fails to load
                    val showThumbnail = remember { mutableStateOf(true) }
                    // The flag is remembered without a key, so it keeps its value across
                    // recompositions while this branch stays in composition. After a failed load
                    // the thumbnail and its trailing spacer both disappear.
                    if (showThumbnail.value) {
                        // A non-null style chooses the badge variant; otherwise the simple
                        // thumbnail is drawn.
                        if (thumbnail.style?.value != null) {
                            FujiThumbnail.Badge(
                                properties = FujiThumbnailProperties.Badge(
                                    content = FujiThumbnailContent.Image(
                                        FujiImageSource.Remote(
                                            src = key,
                                            onSuccessAction = { showThumbnail.value = true },
                                            onFailAction = { showThumbnail.value = false },
                                        )
                                    ),
                                    size = getThumbnailBadgeSize(size) ?: FujiThumbnailBadgeSize.SIZE_32,
                                    style = params.thumbnail?.style?.value ?: FujiBadgeFeedbackStyle.Informative()
                                )
                            )
                        } else {
                            // An unrecognised or missing size string maps to null here, and the
                            // thumbnail then uses SIZE_32.
                            FujiThumbnail.Simple(
                                properties = FujiThumbnailProperties.Simple(
                                    content = FujiThumbnailContent.Image(
                                        FujiImageSource.Remote(
                                            src = key,
                                            onSuccessAction = { showThumbnail.value = true },
                                            onFailAction = { showThumbnail.value = false },
                                        )
                                    ),
                                    size = getThumbnailSize(size) ?: FujiThumbnailSize.SIZE_32
                                )
                            )
                        }
                        // The spacer sits inside the visibility check, so no gap is left when the
                        // thumbnail is hidden.
                        Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing200))
                    }
                }

                // weight(1f) gives the left column all width the thumbnail and right group do not
                // use, which pushes the right group against the end edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Left title defaults: BODY_MEDIUM_DEFAULT, TEXT_PRIMARY, one line. Empty or
                    // null text skips the element entirely.
                    params.leftColumn?.title?.takeIf { !it.text.isNullOrEmpty() }?.let { title ->
                        FujiText(
                            properties = FujiTextProperties(
                                text = title.text ?: "",
                                style = title.style ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                                color = title.textColor ?: FujiColorToken.TEXT_PRIMARY,
                                maxLines = title.maxLines ?: 1
                            ),
                            modifier = Modifier.clearAndSetSemantics {}
                        )
                    }
                    // Left subtitle uses the smaller BODY_SMALL_DEFAULT style by default and is
                    // likewise skipped when its text is empty.
                    params.leftColumn?.subtitle?.takeIf { !it.text.isNullOrEmpty() }?.let { subtitle ->
                        FujiText(
                            properties = FujiTextProperties(
                                text = subtitle.text ?: "",
                                style = subtitle.style ?: FujiTypographyToken.BODY_SMALL_DEFAULT,
                                color = subtitle.textColor ?: FujiColorToken.TEXT_PRIMARY,
                                maxLines = subtitle.maxLines ?: 1
                            ),
                            modifier = Modifier.clearAndSetSemantics {}
                        )
                    }
                }

                // This is the fixed gap between the left column and the right group; it is present
                // even when both sides are empty.
                Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The optional secondary icon is loaded from a URL at a fixed 16dp square,
                    // followed by its own spacer.
                    params.secondaryIcon?.let { icon ->
                        FujiImage(
                            properties = FujiImageProperties(
                                source = FujiImageSource.Remote(
                                    src = icon
                                )
                            ),
                            modifier = Modifier
                                .height(ICON_SIZE.dp)
                                .width(ICON_SIZE.dp)
                                .clearAndSetSemantics {}
                        )
                        Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))
                    }

                    // The right column stacks title, amount and subtitle, each aligned to the end
                    // edge.
                    Column(
                        horizontalAlignment = Alignment.End
                    ) {
                        // The right title defaults to BODY_SMALL_DEFAULT, unlike the left title's
                        // medium style.
                        params.rightColumn?.title?.takeIf { !it.text.isNullOrEmpty() }?.let { title ->
                            FujiText(
                                properties = FujiTextProperties(
                                    text = title.text ?: "",
                                    style = title.style ?: FujiTypographyToken.BODY_SMALL_DEFAULT,
                                    color = title.textColor ?: FujiColorToken.TEXT_PRIMARY,
                                    maxLines = title.maxLines ?: 1
                                ),
                                modifier = Modifier.clearAndSetSemantics {}
                            )
                        }
                        // The amount is shown only for a non-empty string. Missing currency,
                        // country, size and status default to BRL, BR, SIZE_14 and DEFAULT.
                        params.rightColumn?.moneyAmount?.takeIf { !it.amount.isNullOrEmpty() }?.let { moneyAmount ->
                            FujiMoneyAmount(
                                properties = FujiMoneyAmountProperties(
                                    moneyAmount.amount ?: "",
                                    moneyAmount.currency ?: FujiMoneyAmountCurrency.BRL,
                                    moneyAmount.country ?: FujiAmountCountry.BR,
                                    moneyAmount.size?.value ?: FujiAmountSize.SIZE_14,
                                    null,
                                    null,
                                    moneyAmount.status?.value ?: FujiMoneyAmountStatus.DEFAULT,
                                    true,
                                    false,
                                    null,
                                    false
                                ),
                                modifier = Modifier.clearAndSetSemantics {}
                            )
                        }
                        // The right subtitle defaults to BODY_SMALL_EMPHASIS, the only emphasised
                        // default in the row.
                        params.rightColumn?.subtitle?.takeIf { !it.text.isNullOrEmpty() }?.let { subtitle ->
                            FujiText(
                                properties = FujiTextProperties(
                                    text = subtitle.text ?: "",
                                    style = subtitle.style ?: FujiTypographyToken.BODY_SMALL_EMPHASIS,
                                    color = subtitle.textColor ?: FujiColorToken.TEXT_PRIMARY,
                                    maxLines = subtitle.maxLines ?: 1
                                ),
                                modifier = Modifier.clearAndSetSemantics {}
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a payload size string to a badge size by exact match. For example, "size40" gives
     * SIZE_40. There is no "size16" entry, so "size16", null or any other string returns null, and
     * the badge becomes SIZE_32.
     */
    private fun getThumbnailBadgeSize(size: String?): FujiThumbnailBadgeSize? {
        return when (size) {
            SIZE_24 -> FujiThumbnailBadgeSize.SIZE_24
            SIZE_32 -> FujiThumbnailBadgeSize.SIZE_32
            SIZE_40 -> FujiThumbnailBadgeSize.SIZE_40
            SIZE_48 -> FujiThumbnailBadgeSize.SIZE_48
            SIZE_56 -> FujiThumbnailBadgeSize.SIZE_56
            SIZE_64 -> FujiThumbnailBadgeSize.SIZE_64
            SIZE_72 -> FujiThumbnailBadgeSize.SIZE_72
            SIZE_80 -> FujiThumbnailBadgeSize.SIZE_80
            else -> null
        }
    }

    /**
     * Same exact-match mapping for the simple thumbnail, which also accepts "size16". For example,
     * "size16" gives SIZE_16, while "Size16" returns null and falls back to SIZE_32.
     */
    private fun getThumbnailSize(size: String?): FujiThumbnailSize? {
        return when (size) {
            SIZE_16 -> FujiThumbnailSize.SIZE_16
            SIZE_24 -> FujiThumbnailSize.SIZE_24
            SIZE_32 -> FujiThumbnailSize.SIZE_32
            SIZE_40 -> FujiThumbnailSize.SIZE_40
            SIZE_48 -> FujiThumbnailSize.SIZE_48
            SIZE_56 -> FujiThumbnailSize.SIZE_56
            SIZE_64 -> FujiThumbnailSize.SIZE_64
            SIZE_72 -> FujiThumbnailSize.SIZE_72
            SIZE_80 -> FujiThumbnailSize.SIZE_80
            else -> null
        }
    }

    /**
     * Design-time preview that renders one row per sample supplied by
     * DetailedAmountPreviewProvider.
     */
    @Preview(
        showBackground = true,
    )
    @Composable
    internal fun DetailedAmountRowPreview(
        @PreviewParameter(
            provider = DetailedAmountPreviewProvider::class
        )
        detailedAmount: DetailedAmount
    ) {
        // FujiView wraps Render so the theme values Render reads are available in the preview.
        FujiView {
            Render(detailedAmount, Modifier)
        }
    }

    /**
     * DEFAULT_HEIGHT and ICON_SIZE are in dp. The size strings must match the payload values
     * exactly, including case.
     */
    private companion object {
        const val DEFAULT_HEIGHT = 48
        const val ICON_SIZE = 16

        const val SIZE_16 = "size16"
        const val SIZE_24 = "size24"
        const val SIZE_32 = "size32"
        const val SIZE_40 = "size40"
        const val SIZE_48 = "size48"
        const val SIZE_56 = "size56"
        const val SIZE_64 = "size64"
        const val SIZE_72 = "size72"
        const val SIZE_80 = "size80"
    }
}

/*
 * Renders a tappable card for a server-described DetailedAmountGroupItem, with a title or a stack
 * of thumbnails on the left and a money amount on the right. The public composable builds the card
 * shell: it sets up tap navigation, the background colour, merged accessibility semantics and
 * analytics tagging, then hands layout to CardContent. CardContent picks between the thumbnail
 * stack and the title, crossfades the title into a middle slot in compact mode, and draws the
 * amount only when its string is non-empty. Inner rows clear their own semantics, so the
 * card-level semantics block is the only place accessibility text is set.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues
import com.quanerex.android.mp3.sdui.cross.applyPadding

@Composable
public fun DetailedAmountGroupFinancialItem(
    params: DetailedAmountGroupItem,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false
) {
    val currentNavigator = rememberNavigator(params.onTap)
    // Collected as state so the semantics block below is rebuilt whenever the redaction flag
    // changes.
    val isRedacted by FujiAmountRedactable.isRedacted().collectAsState()
    val shape = RoundedCornerShape(FujiTheme.borders.radius600)
    // The optional colour token is resolved against the theme palette. A null item colour or token
    // falls back to surfaceSecondaryDefault on the next line.
    val backgroundColor = params.backgroundColor?.value?.invoke(FujiTheme.colors)
    val colors = CardDefaults.cardColors(backgroundColor ?: FujiTheme.colors.surfaceSecondaryDefault)
    // The analytics key is the string form of eventData's hashCode, so equal event data gives the
    // same key.
    val finalModifier = modifier
        .semantics(mergeDescendants = true) {
            // A content description is written only while amounts are redacted. Title "Balance"
            // and amount "120.50" give "Balance 120.50". A missing title or amount becomes an
            // empty string and leaves a leading or trailing space.
            if (isRedacted) {
                val titleTexts = params.title?.text ?: ""
                val moneyAmountTexts = params.moneyAmount?.amount ?: ""
                contentDescription = "$titleTexts $moneyAmountTexts"
            }
        }
        .homePrintable(
            params.eventData.hashCode().toString(),
            params.eventData,
        )
        .padding(top = FujiTheme.spacing.spacing400)

    // The card is always clickable, but the click navigates only when onTap is non-null. Otherwise
    // it does nothing.
    Card(
        onClick = { params.onTap?.let { currentNavigator.navigate(it) } },
        colors = colors,
        shape = shape,
        modifier = finalModifier
    ) {
        CardContent(params, isCompact)
    }
}

@Composable
private fun ColumnScope.CardContent(item: DetailedAmountGroupItem, isCompact: Boolean) {
    // The outer row has a minimum height of 48dp. clearAndSetSemantics drops every child's
    // semantics so they don't duplicate the card's own. SpaceBetween pushes the left group and the
    // amount to opposite edges.
    Row(
        modifier =
            Modifier
                .defaultMinSize(minHeight = 48.dp)
                .applyPadding(
                    FujiSDUIPaddingValues(
                        paddingHorizontal = FujiSpacingToken.SPACING_400,
                        paddingVertical = FujiSpacingToken.SPACING_300,
                    )
                )
                .clearAndSetSemantics {}
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Null and blank URLs are removed, and a list left empty becomes null. So ["a", "",
            // null] becomes ["a"], while ["", " "] becomes null.
            val thumbnailList = item.thumbnailStacked?.thumbnails
                ?.mapNotNull { url -> url.takeUnless { it.isNullOrBlank() } }
                ?.takeIf { it.isNotEmpty() }
            // The flag resets to false whenever the URL list changes, because the list is the
            // remember key. If any single image fails to load, its onError sets the flag, which
            // hides the whole stack.
            var loadingMap by remember(thumbnailList) { mutableStateOf(false) }
            val shouldShowStack = (thumbnailList?.isNotEmpty() == true) && !loadingMap

            if (shouldShowStack) {
                // Non-null is guaranteed here because shouldShowStack already required a non-empty
                // list.
                val allItems = thumbnailList!!.map { url ->
                    FujiThumbnailContent.Image(
                        source = FujiImageSource.Remote(
                            url = url,
                            onError = { loadingMap = true }
                        )
                    )
                }
                // More than three thumbnails: show the first two plus a "+N" counter
                val itemsToShow = if (thumbnailList.size <= 3) {
                    allItems
                } else {
                    // With five URLs this gives two images and a text item "+3". The counter is
                    // size minus 2, which counts every image that is not drawn.
                    allItems.take(2) + FujiThumbnailContent.Text(
                        text = "+${thumbnailList.size - 2}"
                    )
                }

                // When the item gives no size, the stack falls back to SIZE_24.
                FujiThumbnail.Stacked(
                    properties = FujiThumbnailProperties.Stacked(
                        items = itemsToShow,
                        size = item.thumbnailStacked?.size?.value ?: FujiThumbnailSize.SIZE_24,
                        showBorder = true
                    )
                )
            } else if (!isCompact) {
                // The title appears on the left only when there is no stack and the card is not
                // compact. With a stack and no compact mode, no title is drawn anywhere.
                FujiText(
                    modifier = Modifier
                        .clearAndSetSemantics {},
                    properties = FujiTextProperties(
                            text = item.title?.text ?: "",
                            typography = item.title?.style ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                            color = item.title?.textColor ?: FujiColorToken.TEXT_PRIMARY,
                            maxLines = item.title?.maxLines ?: 1,
                            overflow = TextOverflow.Ellipsis,
                    )
                )
            }

            // This spacer separates the stack from the crossfaded title, and it only exists when
            // both are present.
            if (isCompact && shouldShowStack) {
                Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing200))
            }
        }

        // This slot fades over 600ms between the title (compact) and nothing (not compact), so the
        // title seems to move as isCompact flips. In compact mode without a stack, the left row is
        // empty and the title appears only here.
        Crossfade(
            targetState = isCompact,
            animationSpec = tween(600),
        ) { isCompactChange ->
            if (isCompactChange) {
                FujiText(
                    modifier = Modifier
                        .clearAndSetSemantics {},
                    properties = FujiTextProperties(
                            text = item.title?.text ?: "",
                            typography = item.title?.style ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                            color = item.title?.textColor ?: FujiColorToken.TEXT_PRIMARY,
                            maxLines = item.title?.maxLines ?: 1,
                            overflow = TextOverflow.Ellipsis,
                    )
                )
            }
        }

        // The start padding keeps the amount apart from the title or stack, even when the row is
        // tight.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = FujiTheme.spacing.spacing200)
        ) {
            // The amount is skipped for a null or empty string. When the item omits them, it
            // defaults to BRL currency, country BR, SIZE_14, no sign and DEFAULT status, and it is
            // marked redactable.
            if (!item.moneyAmount?.amount.isNullOrEmpty()) {
                FujiMoneyAmount(
                    properties = FujiMoneyAmountProperties(
                        value = item.moneyAmount?.amount ?: "",
                        style = item.moneyAmount?.currency ?: FujiMoneyAmountCurrency.BRL,
                        country = item.moneyAmount?.country ?: FujiAmountCountry.BR,
                        size = item.moneyAmount?.size?.value ?: FujiAmountSize.SIZE_14,
                        sign = item.moneyAmount?.sign?.value ?: FujiAmountSign.NONE,
                        status = item.moneyAmount?.status?.value ?: FujiMoneyAmountStatus.DEFAULT,
                        redactable = true
                    )
                )
            }
        }
    }
}

/*
 * Draws one dismissible item as a full-width rounded card that the caller's modifier and the
 * item's data shape. The card holds an optional stack of remote thumbnails, a title, and, only
 * when the item carries dismiss data, a close icon aligned to the end. Three remembered boolean
 * states, each starting true, gate parts of the tree: one the whole card, one the thumbnail stack,
 * one the close icon. Each state is handed to an action object and is not set back to true
 * anywhere in this function. A tap on the card goes through a callback built from the item and a
 * navigator made from the item's tap data.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeActionInvoker
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.StateSetterAction
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotAction
import com.quanerex.android.mlwebkit.declarative.component.CaseDispatcher
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.presentation.retry.RetryFactory
import com.quanerex.android.mp.banking.sdui.bankingbalance.SemanticsDispatcher
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleHierarchy
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues
import com.quanerex.android.mp3.sdui.cross.applyPadding
import com.quanerex.android.mp_home.ui.MpHomeStringIds

/**
 * The default for onDismiss is built inside remember, so callers that omit it keep the same
 * instance across recompositions. The close icon's click handler receives both callbacks.
 */
@Composable
fun DetailedAmountGroupDismissibleItem(
    params: DetailedAmountGroupItem,
    onDismissClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = remember { RetryFactory(1) },
) {
    // Read from a composition local and passed only to the close icon's click handler, where it is
    // also a remember key.
    val analyticsTracker = LocalRetryScope.current
    // Derived from params.onTap and used only when building the card's onClick.
    val navigator = rememberNavigator(params.onTap)
    // The card's visibility flag is handed to the close icon's click handler.
    val isVisible = remember { mutableStateOf(true) }
    // This early return follows every remember call above it, so those values stay in the
    // composition while the card is hidden. If the flag ever turns true again, the card reappears
    // with them intact.
    if (!isVisible.value) return

    // The same shape instance is passed to the Card below.
    val shape = RoundedCornerShape(FujiTheme.borders.radius600)

    // The onClick object is rebuilt only when params or navigator change. The card merges its
    // descendants' semantics and uses semantics properties remembered per params. It tags
    // printData with its hash as the key, so equal printData yields the same key. When
    // backgroundColor or its value is null, the container falls back to
    // interactiveFillQuietDefault.
    Card(
        onClick = remember(params, navigator) { DismissActionCallback(params, navigator, 0) },
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true, properties = remember(params) { CaseDispatcher(params, 16) })
            .homePrintable(params.printData.hashCode().toString(), params.printData)
            .padding(top = FujiTheme.spacing.spacing400),
        shape = shape,
        colors =
        CardDefaults.cardColors(
            containerColor = params.backgroundColor?.value?.invoke(FujiTheme.colors)
                ?: FujiTheme.colors.interactiveFillQuietDefault,
        ),
    ) {
        // The row is at least 48 dp tall and uses the 400 spacing token horizontally and 300
        // vertically. SpaceBetween pushes the thumbnail-and-title group to the start and the
        // dismiss group to the end.
        Row(
            modifier =
            Modifier
                .defaultMinSize(minHeight = 48.dp)
                .applyPadding(
                    FujiSDUIPaddingValues(
                        horizontal = FujiSpacingToken.SPACING_400,
                        vertical = FujiSpacingToken.SPACING_300,
                    ),
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The thumbnail flag is handed to every thumbnail image's onError action. While it is
            // false, the stack and its spacer are skipped, and the title alone remains.
            val isThumbnailVisible = remember { mutableStateOf(true) }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Null and blank URLs are dropped first. If none remain, nothing is drawn here,
                // neither stack nor spacer.
                params.thumbnailStacked?.thumbnails?.mapNotNull { it.takeUnless { url -> url.isNullOrBlank() } }
                    ?.takeIf { it.isNotEmpty() }?.let {
                        if (isThumbnailVisible.value) {
                            // With more than three images, show the first two plus a "+N" counter
                            val imageThumbnails: List<FujiThumbnailContent> =
                                if (it.size > 3) {
                                    // This counts every URL except the two shown. For example, 5
                                    // URLs give two images plus "+3", and 4 URLs give two images
                                    // plus "+2". Exactly 3 URLs take the other branch and all
                                    // three are shown.
                                    val additionalCount = it.size - 2
                                    it.take(2).map { url ->
                                        FujiThumbnailContent.Image(
                                            source =
                                            FujiImageSource.Remote(
                                                url = url,
                                                onError = remember { StateSetterAction(18, isThumbnailVisible) },
                                            ),
                                        )
                                    } + FujiThumbnailContent.Text("+$additionalCount")
                                } else {
                                    // With one to three URLs, each becomes an image, all sharing
                                    // the same onError action tied to the thumbnail flag.
                                    it.map<_, FujiThumbnailContent> { url ->
                                        FujiThumbnailContent.Image(
                                            source = FujiImageSource.Remote(
                                                url = url,
                                                onError = remember { StateSetterAction(19, isThumbnailVisible) },
                                            ),
                                        )
                                    }
                                }

                            // The stack size comes from thumbnailStacked.size when present,
                            // otherwise SIZE_24. The hierarchy is fixed to neutral and no badge is
                            // shown.
                            FujiThumbnail.Stacked(
                                properties =
                                FujiThumbnailProperties.Stacked(
                                    content = imageThumbnails,
                                    size = params.thumbnailStacked?.size?.value
                                        ?: FujiThumbnailSize.SIZE_24,
                                    hierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL,
                                    showBadge = false,
                                ),
                            )

                            // The spacer separates the stack from the title. It is drawn only
                            // together with the stack.
                            Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing200))
                        }
                    }
                // Each missing title field falls back: an empty string, BODY_MEDIUM_EMPHASIS,
                // TEXT_PRIMARY and a single line, with overflow ellipsized. The modifier replaces
                // the text's own semantics with a remembered set, so accessibility reads the title
                // only through what the card merges.
                FujiText(
                    properties =
                    FujiTextProperties(
                        text = params.title?.text.orEmpty(),
                        style = params.title?.style ?: FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                        color = params.title?.textColor ?: FujiColorToken.TEXT_PRIMARY,
                        maxLines = params.title?.maxLines ?: 1,
                        overflow = TextOverflow.Ellipsis,
                    ),
                    modifier = Modifier.clearAndSetSemantics(remember { SemanticsDispatcher(9) }),
                )
            }
            // The whole dismiss group exists only when params.dismiss is non-null. Inside it, the
            // element is named it and supplies the print data.
            params.dismiss?.let {
                Row(
                    modifier = Modifier.padding(start = FujiTheme.spacing.spacing200),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon's own flag, separate from the card's, is passed to both the icon's
                    // onClick and onLongClick actions.
                    val isDismissVisible = remember { mutableStateOf(true) }

                    // The close icon's content description is resolved from a string resource. Its
                    // semantics object is remembered with that text as the key, so a new string
                    // builds new properties.
                    if (isDismissVisible.value) {
                        val dismissContentDescription =
                            stringResource(MpHomeStringIds.mp_home_ui_accessibility_dismiss_content)
                        // The icon is a 20-size close glyph tinted iconAccent, inside a square box
                        // sized by the 600 spacing token. Its clickable handler is remembered
                        // against onDismissClicked, params, analyticsTracker and onDismiss, and
                        // also receives the card's isVisible state. The icon is print-tagged with
                        // the dismiss data, or an empty string when that data is null.
                        FujiImage(
                            properties =
                            FujiImageProperties(
                                source = FujiImageSource.Icon.Close(iconSize = FujiIconSize.SIZE_20),
                                contentScale = ContentScale.FillBounds,
                                colorFilter = ColorFilter.tint(FujiTheme.colors.iconAccent),
                                onClick = remember { StateSetterAction(20, isDismissVisible) },
                                onLongClick = remember { StateSetterAction(21, isDismissVisible) },
                            ),
                            modifier =
                            Modifier
                                .width(FujiTheme.spacing.spacing600)
                                .height(FujiTheme.spacing.spacing600)
                                .semantics(properties = remember(dismissContentDescription) { AndesModalSlotAction(dismissContentDescription, 10) })
                                .clickable(
                                    onClick = remember(onDismissClicked, params, analyticsTracker, onDismiss) { ComposeActionInvoker(onDismissClicked, params, analyticsTracker, onDismiss, isVisible, 6) },
                                )
                                .homePrintable(it.data.hashCode().toString(), it.data.orEmpty()),
                        )
                    }
                }
            }
        }
    }
}

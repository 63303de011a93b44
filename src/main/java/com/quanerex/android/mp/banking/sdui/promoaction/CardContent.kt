/*
 * Lays out the inside of the promo action card as one row: a weighted text column on the left with
 * an optional title followed by either a button or a text link, then a spacer, then an optional
 * remote image on the right. PromoActionCard builds it from the PromoAction and two navigators,
 * one per clickable child, and calls invoke inside the card's content lambda. When the model
 * leaves a value null, a fixed token or size is used instead. The text column clears its
 * children's semantics, so the card's merged description is what accessibility services receive.
 */
package com.quanerex.android.mp.banking.sdui.promoaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.banking.sdui.promoaction.model.PromoAction
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues
import com.quanerex.android.mp3.sdui.cross.applyPadding

/**
 * Composable interno que organiza el layout textual de la Promo Action Card:
 * texto principal (title) + botón (o texto-link) a la izquierda, y la imagen a la derecha.
 */
internal class CardContent(
    private val action: PromoAction,
    private val buttonNavigator: Navigator,
    private val textLinkNavigator: Navigator
) {
    /**
     * Called with the Card's ColumnScope. Everything drawn is read from the constructor's fields,
     * which are fixed vals, so a different PromoAction needs a new CardContent instance.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Uses the model's padding when it is present. Otherwise it uses a FujiSDUIPaddingValues
        // whose first two arguments are null and whose third is SPACING_400.
        Row(
            modifier = Modifier.applyPadding(
                action.padding ?: FujiSDUIPaddingValues(null, null, FujiSpacingToken.SPACING_400),
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the column whatever width the spacer and image leave, so long text
            // wraps inside it rather than pushing the image out. clearAndSetSemantics drops the
            // semantics of everything inside, leaving the description set on the card in
            // PromoActionCard. The SPACING_400 end padding adds to the spacer gap.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .clearAndSetSemantics { }
                        .applyPadding(
                            FujiSDUIPaddingValues(end = FujiSpacingToken.SPACING_400),
                        ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The title is drawn only when its text is non-null, so an empty string still
                // takes a line. The defaults are BODY_SMALL_DEFAULT typography, TEXT_PRIMARY color
                // and at most 3 lines; for example, a title with only text set wraps to three
                // lines at most.
                if (action.title?.text != null) {
                    FujiText(
                        properties =
                            FujiTextProperties(
                                text = action.title?.text ?: "",
                                type = action.title?.typography ?: FujiTypographyToken.BODY_SMALL_DEFAULT,
                                color = action.title?.color ?: FujiColorToken.TEXT_PRIMARY,
                                maxLines = action.title?.maxLines ?: 3,
                            ),
                        modifier =
                            Modifier.clearAndSetSemantics {},
                    )
                }
                when {
                    // The button takes priority over the text link: when both are present only the
                    // button shows, and when neither is present the column holds only the title.
                    // action.button is smart-cast to non-null inside this branch, and its tracking
                    // hashCode, as a string, is the homePrintable key.
                    action.button != null -> {
                        // A tap calls buttonNavigator, which PromoActionCard built from
                        // button.link. The button is capped at 148 dp wide, with SPACING_200 above
                        // it. Size, hierarchy and background fall back to SMALL, LOUD and BASIC.
                        FujiButton.Simple(
                            properties =
                                FujiButtonProperties.Simple(
                                    label = action.button?.label ?: "",
                                    size = action.button?.size?.value ?: FujiButtonSimpleSize.SMALL,
                                    hierarchy = action.button?.hierarchy?.value ?: FujiButtonSimpleHierarchy.LOUD,
                                    backgroundType = action.button?.backgroundType?.value ?: FujiButtonSimpleBackgroundType.BASIC,
                                    onClick = { buttonNavigator.goToSDUI(null) },
                                ),
                            modifier =
                                Modifier
                                    .widthIn(max = 148.dp)
                                    .applyPadding(
                                        FujiSDUIPaddingValues(top = FujiSpacingToken.SPACING_200),
                                    ).semantics(mergeDescendants = true) {
                                        contentDescription = action.button?.label.orEmpty()
                                        role = Role.Button
                                    }.clearAndSetSemantics {}
                                    .homePrintable(
                                        action.button.tracking.hashCode().toString(),
                                        action.button.tracking,
                                    ),
                        )
                    }

                    // This branch is reached only when button is null, and a tap goes through
                    // textLinkNavigator. A null tracking map becomes key "0" with an empty map, so
                    // tracking = null gives homePrintable("0", emptyMap()). The type and size
                    // default to ICON and MEDIUM.
                    action.textLink != null -> {
                        FujiTextLink(
                            properties =
                                FujiTextLinkProperties(
                                    text = action.textLink?.text ?: "",
                                    linkType = action.textLink?.type?.value ?: FujiTextLinkType.ICON,
                                    size = action.textLink?.size?.value ?: FujiTextLinkSize.MEDIUM,
                                    onClick = {
                                        textLinkNavigator.goToSDUI(null)
                                    },
                                ),
                            modifier =
                                Modifier
                                    .widthIn(max = 148.dp)
                                    .applyPadding(
                                        FujiSDUIPaddingValues(top = FujiSpacingToken.SPACING_200),
                                    ).clearAndSetSemantics {}
                                    .homePrintable(
                                        (action.textLink.tracking?.hashCode() ?: 0).toString(),
                                        action.textLink.tracking ?: emptyMap(),
                                    ),
                        )
                    }
                }
            }
            // Sets the gap between the text column and the image. The model's spacing token is
            // resolved against FujiTheme.spacing, and SPACING_200 is used when it is null. The
            // spacer is emitted even when no image follows.
            Spacer(
                Modifier.width(
                    width = action.spacing?.value?.invoke(FujiTheme.spacing)
                        ?: FujiSpacingToken.SPACING_200.value(FujiTheme.spacing),
                ),
            )
            // The image slot exists only when a URL is set. Its box defaults to 104 dp high by 108
            // dp wide, so height 80 with a null width gives 80 by 108 dp. FillBounds stretches the
            // picture to fill that box.
            if (action.image?.url != null) {
                // Starts true and is remembered for as long as this branch stays composed. Only
                // the FujiImage callbacks change it, and nothing here sets it back to true.
                var isVisible by remember { mutableStateOf(true) }

                if (isVisible) {
                    FujiImage(
                        properties =
                            FujiImageProperties(
                                source =
                                    FujiImageSource.Remote(
                                        url = action.image?.url ?: "",
                                    ),
                                contentScale = ContentScale.FillBounds,
                                onLoading = { isVisible = false },
                                onError = { isVisible = false },
                            ),
                        modifier =
                            Modifier
                                .height((action.image?.height ?: 104).dp)
                                .width((action.image?.width ?: 108).dp)
                                .clearAndSetSemantics {},
                    )
                }
            }
        }
    }
}

/*
 * Draws a card banner with a remote franchise logo on the left. On the right it shows either a
 * state icon or the card number text, followed by a chevron while the card is enabled. The
 * isDisabled flag drives most branches: it takes the fill from the theme instead of the hex
 * string, drops the click handler, hides the chevron and moves the state icon to the card's end
 * edge. An optional offset card behind the main one gives a stacked look, and optional outer
 * padding surrounds both.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.ThemeColors
import com.quanerex.android.mp3.components.card.FujiCard
import com.quanerex.android.mp3.components.card.FujiCardBackgroundType
import com.quanerex.android.mp3.components.card.FujiCardProperties
import com.quanerex.android.mp3.components.card.FujiCardType
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

import java.util.Locale

/**
 * The backgroundColor string is only parsed when enabled. cardNumber is shown only when
 * cardStateIcon is null or blank, so passing both shows just the icon, and if neither is given the
 * right side stays empty.
 */
@Composable
fun CardBannerView(
    backgroundColor : String = "#232A37",
    franchiseIcon: String,
    cardNumber: TextModel? = null,
    cardStateIcon : String?,
    isDisabled : Boolean,
    onClick: (() -> Unit)? = null,
    hasPadding: Boolean = false,
    showBackground: Boolean = false
) {
    FujiView {
        // When disabled, backgroundColor is ignored entirely, so a caller's custom color has no
        // effect on a disabled card.
        val colorBackground = if (isDisabled) {
            FujiTheme.colors.fillDisabled
        } else {
            FujiColorMapper.fromString(backgroundColor)
        }
        // The padding sits on the outer Box, so the stacked background card and the main card are
        // inset together by 16dp or not at all.
        val paddingValue = if (hasPadding) SpacingTokens.spacing16dp else SpacingTokens.spacing0dp
        Box(modifier = Modifier
            .padding(paddingValue)
            .fillMaxWidth()) {
                // Offset card drawn behind the main one
                if(showBackground) {
                    // Box draws its children in order, so this card is composed first and the main
                    // card covers it. At 98% width, shifted 2dp right and 6dp down, only its lower
                    // and right edges peek out.
                    FujiCard(
                        properties = FujiCardProperties(
                            type = FujiCardType.Secondary(
                                backgroundType = FujiCardBackgroundType.Color(color = ThemeColors.stackedCardBackground)
                            )
                        ),
                        modifier = Modifier.fillMaxWidth(0.98f).offset(x = SpacingTokens.spacing2dp, y = SpacingTokens.spacing6dp),
                    ) {}
                }

            // Both branches build a Secondary card with a solid color. The enabled branch rebuilds
            // the color from its ARGB int. When disabled, null is passed instead of onClick.
            FujiCard(
                properties = FujiCardProperties(
                    type = if (isDisabled) FujiCardType.Secondary(
                        backgroundType = FujiCardBackgroundType.Color(
                            color = colorBackground
                        )
                    ) else FujiCardType.Secondary(
                        backgroundType = FujiCardBackgroundType.Color(
                            color = Color(
                                colorBackground.toArgb()
                            )
                        )
                    ),
                    onClick =  if (isDisabled) null else onClick
                ),
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // arrowRef is created even when the chevron is not composed. In that case the
                    // state icon switches its links to parent, but the card number still links to
                    // arrowRef.start.
                    val (franchiseIconRef, cardNumberRef, cardStateRef, arrowRef) = createRefs()

                    val iconFranchise = franchiseIcon
                    val iconState = cardStateIcon
                    val textCardNumber = cardNumber

                    // The logo sits in a fixed 56x18dp box, and ContentScale.Fit keeps its aspect
                    // ratio inside it. It is centered vertically and pinned to the start.
                    FujiImage(
                        properties = FujiImageProperties(
                            imageSource = FujiImageSource.Remote(
                                urlRemote = iconFranchise
                            ),
                            contentScale = ContentScale.Fit
                        ),
                        modifier = Modifier
                            .size(SpacingTokens.spacing56dp, SpacingTokens.spacing18dp)
                            .constrainAs(franchiseIconRef){
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            }
                    )

                    // The state icon takes precedence. An empty or whitespace-only string such as
                    // " " falls through to the card number branch, just as null does.
                    if(!iconState.isNullOrBlank()){
                        iconState?.let {
                            FujiImage(
                                properties = FujiImageProperties(
                                    imageSource = FujiImageSource.Remote(
                                        urlRemote = it,
                                    ),
                                ),
                                modifier = Modifier
                                    .size(SpacingTokens.spacing20dp)
                                    .constrainAs(cardStateRef){
                                        // When enabled, the icon is centered vertically on the
                                        // chevron and ends at its start, so it sits just left of
                                        // it. When disabled, it is centered in the card and flush
                                        // with the end.
                                        top.linkTo(if (isDisabled) parent.top else arrowRef.top)
                                        bottom.linkTo(if (isDisabled) parent.bottom else arrowRef.bottom)
                                        end.linkTo(if (isDisabled) parent.end else arrowRef.start)
                                    }
                            )
                        }
                    } else {
                        textCardNumber?.let {
                            // Lowercasing with Locale.ROOT makes the match case-insensitive
                            // regardless of device language, so "Center" maps to Center. "left"
                            // and "right" become Start and End, and null or any unknown value
                            // falls back to Start.
                            val textAlignmentProperty = when (it.fontProperties.alignment?.lowercase(Locale.ROOT)) {
                                "center" -> TextAlign.Center
                                "justify" -> TextAlign.Justify
                                "end" -> TextAlign.End
                                "left" -> TextAlign.Start
                                "right" -> TextAlign.End
                                "start" -> TextAlign.Start
                                else -> TextAlign.Start
                            }
                            FujiText(
                                properties = FujiTextProperties(
                                    text = it.text,
                                    alignment = textAlignmentProperty
                                ),
                                modifier = Modifier.constrainAs(cardNumberRef){
                                        // The number is centered vertically and ends where the
                                        // chevron begins.
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        end.linkTo(arrowRef.start)
                                    }
                            )
                        }
                    }

                    if(!isDisabled) {
                        // The chevron exists only while enabled, and its tint comes from mapping a
                        // color token string. Because padding comes before size, the laid-out
                        // width is chevronSize plus both paddings, which spaces the chevron from
                        // the text or icon linked to its start.
                        FujiImage(
                            properties = FujiImageProperties(
                                imageSource = FujiImageSource.Remote(
                                    urlRemote = "fujiui-chevron-right-24"
                                ),
                                colorFilter = ColorFilter.tint(FujiColorMapper.fromString("andes-color-background-primary"))
                            ),
                            modifier = Modifier
                                .padding(
                                    start = SpacingTokens.chevronPaddingStart,
                                    end = SpacingTokens.chevronPaddingEnd
                                )
                                .size(SpacingTokens.chevronSize)
                                .constrainAs(arrowRef) {
                                    // Pinned to the card's end and centered vertically, it anchors
                                    // the other right-side elements.
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(parent.end)
                                }
                        )
                    }
                }

            }

        }
    }

}

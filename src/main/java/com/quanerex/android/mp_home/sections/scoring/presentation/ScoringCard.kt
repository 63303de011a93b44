/*
 * Draws a home-screen scoring card: a bordered, clickable Material3 card with an optional title on
 * the left and, on the right, a score visual chosen by the runtime type of the score content.
 * ScoringSection unpacks a ScoringCardModel into the private content composable, adds home
 * analytics tracking through homePrintable, and sends taps to a navigator built from the model's
 * onTap. The content turns a background color string into a theme color token, with a default
 * token as fallback, and gives the whole card a single accessibility description. The preview
 * renders provider-supplied models through ScoringSection inside FujiView.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.sections.scoring.domain.ContentPadding
import com.quanerex.android.mp_home.sections.scoring.domain.GaugeConfig
import com.quanerex.android.mp_home.sections.scoring.domain.ImageConfig
import com.quanerex.android.mp_home.sections.scoring.domain.NumericScore
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringCardModel
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringModel
import com.quanerex.android.mp_home.sections.scoring.domain.Title2
import com.quanerex.android.mp_home.sections.scoring.fake.ScoringCardPreviewProvider
import com.quanerex.android.mp_home.ui.toDp

/**
 * Every input except onTap is nullable, and each missing part is skipped or replaced by a theme
 * default, so a partly filled model still renders a card.
 */
@Composable
private fun ScoringCardContent(
    title: Title2?,
    backgroundColor: String?,
    accessibilityText: String?,
    contentPadding: ContentPadding?,
    scoreContent: ScoringModel?,
    modifier: Modifier = Modifier,
    onTap: () -> Unit
) {
    // Color names use dots where the token enum uses underscores
    val backgroundColorToken = try {
        backgroundColor?.let {
            // For example, "surface.primary.default" becomes "SURFACE_PRIMARY_DEFAULT" before the
            // enum lookup; a null color skips the lookup and takes the default token through the
            // elvis.
            FujiColorToken.valueOf(it.uppercase().replace(".", "_"))
        } ?: FujiColorToken.SURFACE_PRIMARY_DEFAULT
    } catch (e: IllegalArgumentException) {
        // valueOf throws IllegalArgumentException for a name that is not in the enum, so an
        // unknown color string falls back here instead of crashing composition.
        FujiColorToken.SURFACE_PRIMARY_DEFAULT
    }

    val colors = FujiTheme.colors
    val spacing = FujiTheme.spacing
    val borders = FujiTheme.borders

    // The clip, the border and the card shape all use the same radius600 shape, so the outline
    // follows the rounded corners. clearAndSetSemantics removes the semantics of the title and
    // score children, so accessibility services get one description: accessibilityText, else the
    // title text, else none.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(borders.radius600))
            .border(
                width = borders.width100,
                color = colors.borderPrimary,
                shape = RoundedCornerShape(borders.radius600)
            )
            .clearAndSetSemantics {
                (accessibilityText ?: title?.text)?.let { contentDescription = it }
            }
            .clickable { onTap() },
        shape = RoundedCornerShape(borders.radius600),
        colors = CardDefaults.cardColors(containerColor = backgroundColorToken.value(colors))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title column whatever width the spacer and score visual leave,
            // so the visual keeps its own size and a long title wraps.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                title?.let { titleEntity ->
                    FujiText(
                        properties = FujiTextProperties(
                            text = titleEntity.text,
                            style = titleEntity.style,
                            color = titleEntity.color
                        )
                    )
                }
            }
            // When contentPadding or its horizontal value is missing, the gap falls back to
            // spacing400, the same value as the row's inner padding.
            val spacerWidth =
                contentPadding?.horizontal?.toDp() ?: spacing.spacing400
            Spacer(modifier = Modifier.width(spacerWidth))
            // A null score leaves only the title and spacer; the when has one branch for each of
            // the three handled score types.
            scoreContent?.let { score ->
                when (score) {
                    is GaugeConfig -> {
                        ScoringGaugeChart(
                            progress = score.progress,
                            text = score.text,
                            numberOfTicks = score.numberOfTicks,
                            startColor = score.gradient.startColor,
                            endColor = score.gradient.endColor,
                            isAnimated = score.isAnimated
                        )
                    }

                    is NumericScore -> {
                        // A numeric score missing either progress or text leaves the score slot
                        // empty instead of drawing a partial chart.
                        if (score.progress != null && score.text != null) {
                            NumericScoringChart(
                                progress = score.progress,
                                text = score.text,
                                progressArcColor = score.progressArcColor,
                                textColor = score.textColor
                            )
                        }
                    }

                    is ImageConfig -> {
                        // Width and height fall back independently: a width of 80 with no height
                        // gives an 80 by 51 dp box.
                        Box(
                            modifier = Modifier.size(
                                width = (score.size.width ?: 102).dp,
                                height = (score.size.height ?: 51).dp
                            )
                        ) {
                            // The image is loaded remotely with score.key as its source and is
                            // laid out inside the fixed-size box.
                            FujiImage(
                                properties = FujiImageProperties(
                                    source = FujiImageSource.Remote(score.key)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ScoringSection(
    scoringCard: ScoringCardModel,
    modifier: Modifier = Modifier
) {
    // Tapping the card calls handleDeeplink on this navigator, which is built from the model's
    // onTap.
    val navigator = rememberNavigator(scoringCard.onTap)
    // When eventData is null, its hashCode is 0, so the analytics id is "0" and an empty map is
    // sent. Two cards with equal event maps get the same id.
    ScoringCardContent(
        title = scoringCard.title,
        backgroundColor = scoringCard.backgroundColor,
        accessibilityText = scoringCard.accessibilityText,
        contentPadding = scoringCard.contentPadding,
        scoreContent = scoringCard.scoreContent,
        modifier = modifier
            .fillMaxWidth()
            .homePrintable(
                id = scoringCard.eventData.hashCode().toString(),
                data = scoringCard.eventData ?: emptyMap()
            ),
        onTap = { navigator.handleDeeplink() }
    )
}

/**
 * Renders one preview for each model supplied by ScoringCardPreviewProvider.
 */
@Preview(showBackground = true)
@Composable
fun ScoringSectionPreview(
    @PreviewParameter(ScoringCardPreviewProvider::class) scoringCardModel: ScoringCardModel
) {
    FujiView {
        ScoringSection(
            scoringCard = scoringCardModel
        )
    }
}

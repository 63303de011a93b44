/*
 * Registered under the "scoring_card" type, it maps a ScoringCardResponse to a ScoringCardModel
 * and passes that model to ScoringSection. Most nullable response fields are replaced with default
 * tokens, sizes or colors, while a few are passed through unchanged. The response's content
 * subtype decides whether the scoring content becomes a gauge, an image or a numeric score. Render
 * is composable and nothing here is remembered, so the whole mapping runs again on every
 * recomposition.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_home.sections.scoring.data.GaugeResponse
import com.quanerex.android.mp_home.sections.scoring.data.ImageResponse
import com.quanerex.android.mp_home.sections.scoring.data.NumericScoreResponse
import com.quanerex.android.mp_home.sections.scoring.data.ScoringCardResponse
import com.quanerex.android.mp_home.sections.scoring.domain.ContentPadding
import com.quanerex.android.mp_home.sections.scoring.domain.GaugeConfig
import com.quanerex.android.mp_home.sections.scoring.domain.Gradient
import com.quanerex.android.mp_home.sections.scoring.domain.ImageConfig
import com.quanerex.android.mp_home.sections.scoring.domain.NumericScore
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringCardModel
import com.quanerex.android.mp_home.sections.scoring.domain.Size2
import com.quanerex.android.mp_home.sections.scoring.domain.Title
import com.quanerex.android.mp_home.sections.scoring.mapper.HexColorMapper

@FujiSDUIType("scoring_card")
internal class ScoringCardSDUIComponent() : FujiSDUIComponent<ScoringCardResponse> {

    @Composable
    override fun Render(
        params: ScoringCardResponse,
        modifier: Modifier,
    ) {
        // A missing title gives no title at all; a present title fills each missing field on its
        // own.
        val title = params.title?.let {
            Title(
                text = it.text ?: "",
                style = it.style ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                color = it.color ?: FujiColorToken.TEXT_PRIMARY
            )
        }

        // Only the name is kept, and a missing color stays null.
        val backgroundColor = params.backgroundColor?.name
        // Each axis defaults to SPACING_400 on its own, including when the whole padding object is
        // missing.
        val contentPadding = ContentPadding(
            vertical = params.contentPadding?.vertical ?: FujiSpacingToken.SPACING_400,
            horizontal = params.contentPadding?.horizontal ?: FujiSpacingToken.SPACING_400
        )

        // Stays null when scoringContent is missing or when its content is none of the three
        // handled subtypes.
        val scoringContent = params.scoringContent?.let {
            when (val content = it.content) {
                is GaugeResponse -> {
                    // Progress is converted to Int and defaults to 0; the tick count defaults to 2
                    // and animation defaults to off.
                    GaugeConfig(
                        progress = content.progress?.toInt() ?: 0,
                        text = content.text ?: "",
                        gradient = content.gradient?.let {
                            // Each end falls back to gray separately, whether it is missing or its
                            // hex fails to parse. For example, a start of "#00FF00" with no end
                            // gives a green-to-gray gradient.
                            Gradient(
                                start = it.start?.let { HexColorMapper.parseHexColor(it) } ?: Color.Gray,
                                end = it.end?.let { HexColorMapper.parseHexColor(it) } ?: Color.Gray
                            )
                        } ?: Gradient(Color.Gray, Color.Gray),
                        numberOfTicks = content.numberOfTicks ?: 2,
                        isAnimated = content.isAnimated ?: false
                    )
                }
                is ImageResponse -> {
                    // Without a size from the response, the image is 100 wide by 50 high.
                    ImageConfig(
                        key = content.key ?: "",
                        size = content.size ?: Size2(
                            width = 100,
                            height = 50
                        )
                    )
                }
                is NumericScoreResponse -> {
                    // Progress and its label pass through and may be null; both colors default to
                    // TEXT_ACCENT.
                    NumericScore(
                        progress = content.progress,
                        color = content.color ?: FujiColorToken.TEXT_ACCENT,
                        progressText = content.text?.text,
                        textColor = content.text?.textColor ?: FujiColorToken.TEXT_ACCENT,
                    )
                }
                else -> {
                    null
                }
            }
        }

        // These pass through unchanged, so a null value stays null in the model.
        val accessibilityText = params.accessibilityText
        val onTap = params.onTap
        val eventData = params.eventData

        // This model is the only input ScoringSection receives besides the caller's modifier.
        val viewModel = ScoringCardModel(
            title = title,
            backgroundColor = backgroundColor,
            contentPadding = contentPadding,
            scoringContent = scoringContent,
            accessibilityText = accessibilityText,
            onTap = onTap,
            eventData = eventData
        )

        ScoringSection(viewModel, modifier)
    }
}

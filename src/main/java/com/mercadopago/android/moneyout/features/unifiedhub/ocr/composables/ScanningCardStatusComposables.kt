/*
 * Renders a rounded status pill for a card-scanning screen and picks its content from the
 * ScanOutcome variant it receives. ScanningCardStatusComponent is the only non-private entry
 * point: it wraps everything in FujiView and hands off to one of four private Row builders, and
 * only the chosen Row gets the caller's modifier. All four builders share the same wrap-content
 * width, radius600 rounded background and spacing400/spacing300 padding. They differ in which of a
 * remote icon, a small circular progress indicator and a text label they show. The error pill
 * alone uses errorBackgroundColor with primary text, and the others use backgroundColor with
 * inverse text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularColor
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ScanOutcome

/**
 * Pill fill for the idle, scanning and ready pills; only those three builders reference it.
 */
private val backgroundColor = Color(0xCC252537)
/**
 * Pill fill used only by ErrorStatusContent, which pairs it with TEXT_PRIMARY rather than the
 * TEXT_INVERSE used on backgroundColor.
 */
private val errorBackgroundColor = Color(0xCCFFFFFF)

@Composable
internal fun ScanningCardStatusComponent(status: ScanOutcome, modifier: Modifier = Modifier) {


    FujiView {
        // Each variant maps to one builder by position. TextSextet supplies only its sixth value,
        // as the ready icon URL. TextSingle supplies its value as the scanning message. TextPair
        // supplies first and second as the idle message and icon URL. Both triple variants supply
        // first and third as the error message and image URL.
        when (status) {
            is ScanOutcome.TextSextet -> ReadyStatusContent(status.sixth, modifier)
            is ScanOutcome.TextSingle -> ScanningStatusContent(status.value, modifier)
            is ScanOutcome.TextPair -> IdleStatusContent(status.first, status.second, modifier)
            is ScanOutcome.TextTriple -> ErrorStatusContent(status.first, status.third, modifier)
            is ScanOutcome.LabeledTextTriple ->
                ErrorStatusContent(status.first, status.third, modifier)
        }

    }

}

@Composable
private fun ErrorStatusContent(message: String?, actionLabel: String?, modifier: Modifier = Modifier) {
    // The caller's modifier comes before wrapContentWidth, background and padding, so any size or
    // offset it sets applies to the whole pill, padding included.
    Row(
            modifier = modifier
                .wrapContentWidth()
                .background(errorBackgroundColor, RoundedCornerShape(FujiTheme.borders.radius600))
                .padding(
                    horizontal = FujiTheme.spacing.spacing400,
                    vertical = FujiTheme.spacing.spacing300
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing400)
    ) {
        // actionLabel is passed unchanged as the remote image source. When it is null no image
        // child is added, so spacedBy puts no gap before the text.
        actionLabel?.also {
            FujiImage(
                properties = FujiImageProperties(
                    source = FujiImageSource.Remote(url = it)
                ),
                modifier = Modifier
                    .width(FujiTheme.spacing.spacing600)
                    .height(FujiTheme.spacing.spacing600)
            )
        }
        // Text is skipped for both null and empty messages, so an error with neither value renders
        // an empty padded pill.
        if (!message.isNullOrEmpty()) {
            FujiText(
                properties = FujiTextProperties(
                    text = message,
                    typographyToken = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                    colorToken = FujiColorToken.TEXT_PRIMARY
                )
            )
        }
    }
}

@Composable
private fun IdleStatusContent(message: String?, iconUrl: String?, modifier: Modifier = Modifier) {
    // Unlike the other builders, this one always emits the text; a null message becomes an empty
    // string, so the icon still gets a trailing spacedBy gap.
    val messageContent = message.orEmpty()
    Row(
            modifier = modifier
                .wrapContentWidth()
                .background(color = backgroundColor, shape = RoundedCornerShape(FujiTheme.borders.radius600))
                .padding(horizontal = FujiTheme.spacing.spacing400, vertical = FujiTheme.spacing.spacing300),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing400)
    ) {
        iconUrl?.also {
            // This icon is spacing600 wide but only spacing500 tall, unlike the square spacing600
            // icons in the error and ready pills.
            FujiImage(
                    properties = FujiImageProperties(
                            source = FujiImageSource.Remote(url = it)
                    ),
                    modifier = Modifier
                            .width(FujiTheme.spacing.spacing600)
                            .height(FujiTheme.spacing.spacing500)
            )
        }

        FujiText(
                properties = FujiTextProperties(
                        text = messageContent,
                        typographyToken = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                        colorToken = FujiColorToken.TEXT_INVERSE
                )
        )
    }
}

@Preview()
@Composable
private fun Preview() {
    // Every sample passes a null icon URL, so the preview loads no remote images; the ready sample
    // therefore shows an empty padded pill.
    FujiView {
        Column {
            IdleStatusContent(message = "Align your card", iconUrl = null)
            ScanningStatusContent(message = "Scanning")
            ReadyStatusContent(iconUrl = null)
            ErrorStatusContent(message = "Something went wrong", actionLabel = null)
        }
    }
}

@Composable
private fun ReadyStatusContent(iconUrl: String?, modifier: Modifier = Modifier) {
    // This pill holds nothing but the optional icon; with a null iconUrl it is only the padded
    // rounded background.
    Row(
            modifier = modifier
                .wrapContentWidth()
                .background(color = backgroundColor, shape = RoundedCornerShape(FujiTheme.borders.radius600))
                .padding(
                    horizontal = FujiTheme.spacing.spacing400,
                    vertical = FujiTheme.spacing.spacing300
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing400)
    ) {
        iconUrl?.also {
            FujiImage(
                properties = FujiImageProperties(
                    source = FujiImageSource.Remote(url = it)
                ),
                modifier = Modifier
                    .width(FujiTheme.spacing.spacing600)
                    .height(FujiTheme.spacing.spacing600)
            )
        }
    }
}

@Composable
private fun ScanningStatusContent(message: String?, modifier: Modifier = Modifier) {
    Row(
            modifier = modifier
                .wrapContentWidth()
                .background(color = backgroundColor, shape = RoundedCornerShape(FujiTheme.borders.radius600))
                .padding(
                    horizontal = FujiTheme.spacing.spacing400,
                    vertical = FujiTheme.spacing.spacing300
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing400)
    ) {
        // The spinner is unconditional, so the scanning pill is never empty even when the message
        // is null or empty.
        FujiProgressIndicator.Circular(
                properties = FujiProgressIndicatorProperties.Circular(
                    size = FujiProgressIndicatorCircularSize.SMALL,
                    color = FujiProgressIndicatorCircularColor.INVERSE
                )
        )

        // Same null-or-empty guard as the error pill, but the text uses the inverse color that the
        // idle pill also pairs with backgroundColor.
        if (!message.isNullOrEmpty()) {
            FujiText(
                    properties = FujiTextProperties(
                            text = message,
                            typographyToken = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                            colorToken = FujiColorToken.TEXT_INVERSE
                    )
            )
        }
    }
}

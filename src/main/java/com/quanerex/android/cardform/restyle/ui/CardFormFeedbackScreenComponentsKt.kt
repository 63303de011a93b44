/*
 * Builds the small Compose pieces of a card-form feedback screen: a styled text line, a full-width
 * large button and a circular negative-feedback icon, plus previews of them. Each piece only
 * forwards its arguments or fixed design tokens into the Fuji design-system components and keeps
 * no state of its own. The previews render each piece inside FujiView with the same tokens a title
 * and a subtitle would use.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImagePlaceholder
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Passes text, typography token and colour token unchanged into FujiTextProperties and sets no
 * modifier, so size and placement come entirely from the caller's layout.
 */
@Composable
fun FeedbackScreenText(text: String, styleType: FujiTypographyToken, colorType: FujiColorToken) {
    FujiText(
        properties = FujiTextProperties(
            text = text,
            styleType = styleType,
            colorType = colorType,
        ),
    )
}

@Composable
fun ButtonSimple(
    buttonText: String,
    buttonHierarchy: FujiButtonSimpleHierarchy,
    onClick: () -> Unit,
) {
    // Size is always LARGE. The modifier chain adds bottom spacing first, then fills the width,
    // then adds imePadding so the button is lifted above the soft keyboard while it is open.
    FujiButton.Simple(
        properties = FujiButtonProperties.Simple(
            text = buttonText,
            hierarchy = buttonHierarchy,
            size = FujiButtonSimpleSize.LARGE,
            onClick = { onClick() },
        ),
        modifier = Modifier
            .padding(bottom = FujiTheme.spacing.spacing200)
            .fillMaxWidth()
            .imePadding(),
    )
}

@Composable
fun FeedScreenIcon() {
    // The full-width Row with Start arrangement keeps the icon at the leading edge rather than
    // centred.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // clip comes before background so the negative fill is drawn as a 72dp circle; swapping
        // them would paint a square.
        Box(
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .background(FujiTheme.colors.feedbackFillNegativeLoud),
            contentAlignment = Alignment.Center,
        ) {
            // A 48-size icon, tinted white, is centred in the 72dp circle, leaving a 12dp margin
            // on each side; its placeholder uses the circle's own fill colour.
            FujiImage(
                properties = FujiImageProperties(
                    source = FujiImageSource.Icon.FeedbackNegative(size = FujiIconSize.SIZE_48),
                    placeholder = FujiImagePlaceholder.Color(color = FujiTheme.colors.feedbackFillNegativeLoud),
                    colorFilter = ColorFilter.tint(color = Color.White),
                ),
            )
        }
    }
}

@Composable
@Preview(apiLevel = 34, showBackground = true)
fun IconPreview() {
    FujiView {
        FeedScreenIcon()
    }
}

@Composable
@Preview(apiLevel = 34, showBackground = true)
fun TextTitlePreview() {
    FujiView {
        // The title preview pairs TitleM with TextLoud, while the subtitle preview below pairs
        // BodyM with TextMedium.
        FeedbackScreenText(
            text = "Title",
            styleType = FujiTypographyToken.TitleM,
            colorType = FujiColorToken.TextLoud,
        )
    }
}

@Composable
@Preview(apiLevel = 34, showBackground = true)
fun TextSubTitlePreview() {
    FujiView {
        FeedbackScreenText(
            text = "Subtitle",
            styleType = FujiTypographyToken.BodyM,
            colorType = FujiColorToken.TextMedium,
        )
    }
}

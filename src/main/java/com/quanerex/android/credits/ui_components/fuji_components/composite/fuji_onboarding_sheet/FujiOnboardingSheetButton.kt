/*
 * Renders one onboarding-sheet button from an OnboardingSheetButtonModel and always follows it
 * with a vertical gap. When the model has both primaryColor and secondaryColor, it builds a
 * clickable column painted with a horizontal gradient of those two colors, with the text in
 * inverse color. Otherwise it hands off to the design system's simple button. The caller's
 * modifier goes to whichever root is chosen, and onClick is passed through unchanged.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetButtonModel
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens2
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * The model's text is shown in both branches, while its two color strings decide which branch is
 * drawn.
 */
@Composable
fun FujiOnboardingSheetButtonView(
    model: OnboardingSheetButtonModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Gradient button when both colors are given, otherwise the standard Fuji button
    if (model.primaryColor != null && model.secondaryColor != null) {
        // Clip comes before background so the gradient is cut to the rounded corners, and padding
        // comes last so it sits inside the clickable area. Both strings go through
        // FujiColorMapper.fromString, with primaryColor at the left end and secondaryColor at the
        // right.
        Column(
            modifier =
            modifier
                .clip(RoundedCornerShape(FujiTheme.borders.radius400))
                .background(
                    brush =
                    Brush.horizontalGradient(
                        colors =
                        listOf(
                            FujiColorMapper.fromString(model.primaryColor),
                            FujiColorMapper.fromString(model.secondaryColor)
                        )
                    )
                )
                .alpha(
                    if (model.isEnabled == true) {
                        // isEnabled is nullable, and only an explicit true gives full opacity, so
                        // null fades to 0.5 just like false. The clickable below uses the same
                        // check, so null also blocks taps.
                        1f
                    } else {
                        0.5f
                    }
                )
                .clickable(enabled = model.isEnabled == true, onClick = onClick)
                .padding(
                    horizontal = SpacingTokens2.spacing17dp2,
                    vertical = SpacingTokens2.spacing17dp
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The text is centered twice, by the column's horizontal alignment and by its own
            // align modifier. Inverse text color keeps it readable on the gradient.
            FujiText(
                properties =
                FujiTextProperties(
                    text = model.text,
                    typography = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_EMPHASIS,
                    color = FujiColorToken.TEXT_INVERSE
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    } else {
        // This path is also taken when only one of the two colors is given. Hierarchy, size and
        // width are fixed here (LOUD, LARGE, FULL), so the model cannot change them.
        FujiButton.Simple(
            properties =
            FujiButtonProperties.Simple(
                text = model.text,
                hierarchy = FujiButtonSimpleHierarchy.LOUD,
                enabled = model.isEnabled == false,
                size = FujiButtonSimpleSize.LARGE,
                width = FujiButtonSimpleWidth.FULL,
                onClick = onClick
            ),
            modifier = modifier
        )
    }
    // The spacer is emitted after either branch, so every button is followed by spacing400 of
    // height. It is a sibling of the button in the caller's layout, not part of the button itself.
    Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing400))
}

/*
 * Renders one onboarding sheet button in one of two styles and then adds fixed spacing after it.
 * When both color strings are set, it draws a rounded column with a horizontal gradient and
 * centered text. Otherwise it uses the shared loud, large, full-width simple button. Both paths
 * send taps to the same onClick and read isEnabled.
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
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.CustomDimens
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.mp3.components.button.ButtonComponents
import com.quanerex.android.mp3.components.button.SimpleButtonModel
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.TextComponent
import com.quanerex.android.mp3.components.text.TextComponentModel
import com.quanerex.android.mp3.foundations.FoundationsTheme

@Composable
internal fun FujiOnboardingSheetButtonView(
    button: OnboardingSheetButtonModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // A model with only one color set, for example primaryColor present and secondaryColor null,
    // takes the loud-button path and ignores that color.
    when (button.primaryColor != null && button.secondaryColor != null) {
        true -> { // If we receive as secondaryColor and primaryColor we will try to draw a button with this colors combination.
            // Clip comes before background so the gradient follows the corner radius. Padding
            // comes after clickable so the padded area also takes taps. The gradient runs from
            // primaryColor at the left edge to secondaryColor at the right, and its !! calls rely
            // on the null check above. A null isEnabled counts as disabled here, giving half
            // opacity and no clicks.
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(FoundationsTheme.shapes.buttonCorner))
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                FujiColorMapper.fromString(button.primaryColor!!),
                                FujiColorMapper.fromString(button.secondaryColor!!)
                            )
                        )
                    )
                    .alpha(alpha = if (button.isEnabled == true) 1f else 0.5f)
                    .clickable(
                        enabled = button.isEnabled == true,
                        onClick = onClick
                    )
                    .padding(
                        horizontal = CustomDimens.onboardingSheetButtonMainContentHorizontalPadding,
                        vertical = CustomDimens.onboardingSheetButtonMainContentVerticalPadding
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text uses the inverse text color token and the small emphasis style,
                // centered in the padded column.
                TextComponent(
                    model = TextComponentModel(
                        text = button.text,
                        typographyToken = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_EMPHASIS,
                        colorToken = FujiColorToken.TEXT_INVERSE,
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
        false -> { // If we don't have constraint for primary and secondary color, we will attemp to draw a FUJI loud button.
            // Only an explicit false disables this button, so a null isEnabled leaves it enabled
            // here, unlike the gradient branch.
            ButtonComponents.Simple(
                model = SimpleButtonModel(
                    text = button.text,
                    hierarchy = FujiButtonSimpleHierarchy.LOUD,
                    size = FujiButtonSimpleSize.LARGE,
                    width = FujiButtonSimpleWidth.FULL,
                    isDisabled = button.isEnabled == false,
                    onClickListener = onClick
                ),
                modifier = modifier
            )
        }
    }
    // This spacer follows either branch as a sibling in the caller's layout, so every button, the
    // last one included, is followed by the theme's button spacing.
    Spacer(modifier = Modifier.height(height = FoundationsTheme.spacing.buttonSpacing))
}

/*
 * Renders a full-width vertical stack of up to two large buttons from optional action models: a
 * loud primary button and a quiet secondary button. Each button appears only when its model and
 * its title are both non-null, and the title becomes the button label. A spacer sits between them
 * only when both titles exist. Clicks go straight to the caller's callbacks, and no other field of
 * the models is read. Two previews show the same content under the light and dark GlobalTheme.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPrimaryActionModel
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVSecondaryActionModel

/**
 * The caller's modifiers are extended, not replaced, with fillMaxWidth and a test tag. A custom
 * topSpacerModifier drops the default medium spacing height unless it sets a height of its own.
 */
@Composable
fun PVCameraBottomButtonsSection(
    primaryAction: PVPrimaryActionModel?,
    secondaryAction: PVSecondaryActionModel?,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    topSpacerModifier: Modifier = Modifier.height(AndesTheme.spacing.base.medium),
    buttonModifier: Modifier = Modifier,
    buttonQuietModifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // If either the model or its title is null, no primary button is emitted. For example, a
        // null primary with a titled secondary yields just the quiet button and no spacer.
        primaryAction?.title?.let {
            AndesButton(
                onClick = onPrimaryButtonClicked,
                modifier = buttonModifier
                    .fillMaxWidth()
                    .testTag("onboarding_primary_button"),
                size = AndesButtonSize.large(),
                hierarchy = AndesButtonHierarchy2.loud()
            ) {
                AndesText(text = it)
            }
        }

        // This mirrors the null checks of the two let blocks, so the gap only appears when there
        // are two buttons to separate.
        if (primaryAction?.title != null && secondaryAction?.title != null) {
            Spacer(modifier = topSpacerModifier.testTag("onboarding_buttons_spacing"))
        }

        // The quiet hierarchy sets this button apart visually from the loud primary above it.
        secondaryAction?.title?.let {
            AndesButton(
                onClick = onSecondaryButtonClicked,
                modifier = buttonQuietModifier
                    .fillMaxWidth()
                    .testTag("onboarding_secondary_button"),
                size = AndesButtonSize.large(),
                hierarchy = AndesButtonHierarchy2.quiet(),
            ) { AndesText(text = it) }
        }
    }
}

@Composable
@Preview(name = "Light", showBackground = true)
private fun PVCameraBottomButtonsSectionLightPreview() {
    // The preview uses identical titles for both actions, so both buttons and the spacer render.
    GlobalTheme(isDarkMode = false) {
        PVCameraBottomButtonsSection(
            primaryAction = PVPrimaryActionModel(
                title = "Tomar foto",
                deepLink = "appscheme://frente_dni?onboardingTitle=texto titulo&onboardingDescription=texto description",
            ),
            secondaryAction = PVSecondaryActionModel(title = "Tomar foto"),
            onPrimaryButtonClicked = {},
            onSecondaryButtonClicked = {},
            modifier = Modifier
        )
    }
}

@Composable
@Preview(name = "Dark", showBackground = true)
private fun PVCameraBottomButtonsSectionDarkPreview() {
    GlobalTheme(isDarkMode = true) {
        PVCameraBottomButtonsSection(
            primaryAction = PVPrimaryActionModel(
                title = "Tomar foto",
                deepLink = "appscheme://frente_dni?onboardingTitle=texto titulo&onboardingDescription=texto description",
            ),
            secondaryAction = PVSecondaryActionModel(title = "Tomar foto"),
            onPrimaryButtonClicked = {},
            onSecondaryButtonClicked = {},
            modifier = Modifier
        )
    }
}

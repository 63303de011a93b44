/*
 * Renders the bottom action area of an onboarding screen as a full-width column with up to two
 * large buttons: a loud primary button above a quiet secondary one. Each button appears only when
 * its action model is non-null and has a non-null title. A spacer sits between them only when both
 * buttons show. Clicks go straight to the caller's lambdas, and the composable keeps no state of
 * its own.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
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
 * Caller modifiers start each chain and fillMaxWidth and test tags are appended to them. So a
 * caller who passes spacingModifier replaces the default button-gap height rather than adding to
 * it.
 */
@Composable
public fun PVOnboardingBottomButtonsSection(primaryAction: PVPrimaryActionModel?, secondaryAction: PVSecondaryActionModel?, onPrimaryButtonClicked: () -> Unit, onSecondaryButtonClicked: () -> Unit, modifier: Modifier = Modifier, spacingModifier: Modifier = Modifier.height(AndesTheme.spacing.base.buttonsGap), primaryButtonModifier: Modifier = Modifier, secondaryButtonModifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // A null model and a model with a null title are handled the same way: the primary button
        // is not emitted at all.
        primaryAction?.title?.let { title: String ->
            AndesButton(onClick = onPrimaryButtonClicked, modifier = primaryButtonModifier.fillMaxWidth().testTag(tag = "onboarding_primary_button"), size = AndesButtonSize.large(), hierarchy = AndesButtonHierarchy2.loud()) {
                AndesText(text = title)
            }
        }
        // This repeats both title checks, so a lone button never gets a stray gap. For example, a
        // null primary title with a secondary title of "Skip" renders only the quiet button.
        if ((primaryAction?.title != null) && (secondaryAction?.title != null)) {
            Spacer(modifier = spacingModifier.testTag(tag = "onboarding_buttons_spacing"))
        }
        secondaryAction?.title?.let { title ->
            AndesButton(onClick = onSecondaryButtonClicked, modifier = secondaryButtonModifier.fillMaxWidth().testTag(tag = "onboarding_secondary_button"), size = AndesButtonSize.large(), hierarchy = AndesButtonHierarchy2.quiet()) {
                AndesText(text = title)
            }
        }
    }
}
/**
 * The dark and light previews pass dummy models and no-op click handlers. They spell out the
 * default modifiers explicitly, so both buttons and the spacer render under each theme.
 */
@Composable
@Preview(name = "Dark", showBackground = true)
private fun PVOnboardingBottomButtonsSectionDarkPreview() {
    GlobalTheme(isDarkTheme = true) {
        PVOnboardingBottomButtonsSection(primaryAction = PVPrimaryActionModel.loadDummy(), secondaryAction = PVSecondaryActionModel.loadDummy(), onPrimaryButtonClicked = {  }, onSecondaryButtonClicked = {  }, modifier = Modifier, spacingModifier = Modifier.height(AndesTheme.spacing.base.buttonsGap), primaryButtonModifier = Modifier, secondaryButtonModifier = Modifier)
    }
}

@Composable
@Preview(name = "Light", showBackground = true)
private fun PVOnboardingBottomButtonsSectionLightPreview() {
    GlobalTheme(isDarkTheme = false) {
        PVOnboardingBottomButtonsSection(primaryAction = PVPrimaryActionModel.loadDummy(), secondaryAction = PVSecondaryActionModel.loadDummy(), onPrimaryButtonClicked = {  }, onSecondaryButtonClicked = {  }, modifier = Modifier, spacingModifier = Modifier.height(AndesTheme.spacing.base.buttonsGap), primaryButtonModifier = Modifier, secondaryButtonModifier = Modifier)
    }
}

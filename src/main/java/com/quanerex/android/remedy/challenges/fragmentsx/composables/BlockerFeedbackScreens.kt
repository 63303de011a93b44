/*
 * Renders a blocker or congrats result screen for a ChallengeError using the Andes feedback screen
 * component. RemedyBlockerScreen gets a color from getAndesFeedbackScreenColor and builds at most
 * one of two optional description slots, chosen by isCongratsLayout. It then hands the title, the
 * actions from CreateFeedbackActions and the slots to AndesFeedbackScreen. No state is kept here:
 * everything is recomputed from the ChallengeError on each composition, and any tapped Action is
 * forwarded unchanged to the caller's onAction. The private previews push fixed ChallengeError
 * values through the same path.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.badge.AndesBadgeDot
import com.quanerex.android.andes.components.badge.AndesBadgeDotAttributes
import com.quanerex.android.andes.components.badge.AndesBadgeDotStyle
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.card.AndesCard
import com.quanerex.android.andes.components.card.AndesCardAppearance
import com.quanerex.android.andes.components.card.AndesCardPadding2
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreen
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenColor2
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenHierarchy
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.fuji.fintechicons.ClockBadge
import com.quanerex.android.fuji.fintechicons.FintechIconsSingleton
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.ChallengeError
import com.quanerex.android.remedy.dtos.types.BlockerStyleType
import com.quanerex.android.remedy.utilsx.ButtonUtilsX
import com.quanerex.android.remedy.widgetsx.LinkableLabelX

// ===== SCREEN =====

@Composable
fun RemedyBlockerScreen(
    modifier: Modifier = Modifier,
    challengeError: ChallengeError,
    isCongratsLayout: Boolean,
    onAction: (Action) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The color is derived from the error alone, not from isCongratsLayout. When isCongrats is
    // true the style is ignored, so even a DANGER style gets a positive color.
    val feedbackColor = getAndesFeedbackScreenColor(challengeError)
    // The hierarchy is fixed to quiet for every blocker, whatever the style or layout.
    val feedbackHierarchy = FeedbackScreenHierarchy.quiet()

    // Plain layout: the description is shown as body text
    val bodyContent: (@Composable () -> Unit)? =
        if (!isCongratsLayout && challengeError.description != null) {
            {
                // Full width lets the label wrap across the body area instead of sizing itself to
                // its text.
                LinkableLabelX(
                    Modifier.fillMaxWidth(),
                    challengeError.description,
                    AndesTheme.typography.body.medium.regular
                )
            }
        } else {
            // The body is null both for the congrats layout and when description is null. The two
            // slot conditions exclude each other, so at most one of body and card is non-null.
            null
        }

    // Congrats layout: the description is shown inside a card next to a clock badge
    val cardContent: (@Composable () -> Unit)? =
        if (isCongratsLayout && challengeError.description != null) {
            {
                // The card gets no padding of its own, so the Row's large inset is the only
                // spacing around the content.
                AndesCard(
                    Modifier.fillMaxWidth(),
                    AndesCardPadding2.none(),
                    AndesCardAppearance.default()
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AndesTheme.spacing.inset.large),
                        horizontalArrangement = Arrangement.spacedBy(AndesTheme.spacing.gap.small)
                    ) {
                        // weight(1f) gives the text all the width left over after the badge Box.
                        // Long descriptions then wrap instead of pushing the clock icon out of the
                        // row.
                        LinkableLabelX(
                            Modifier.weight(1f),
                            challengeError.description,
                            AndesTheme.typography.body.medium.regular
                        )
                        // The Box overlays the dot and the icon, both aligned TopEnd. The dot is
                        // composed first, so the clock icon is drawn on top of it.
                        Box {
                            AndesBadgeDot(
                                Modifier.align(Alignment.TopEnd),
                                AndesBadgeDotStyle.Default,
                                AndesBadgeHierarchy.informative(),
                                attributes = AndesBadgeDotAttributes(padding = AndesTheme.spacing.gap.xLarge)
                            )
                            // The icon is sized to the large gap token and inset by xSmall from
                            // the top-end corner. Its informative tint matches the dot's
                            // informative hierarchy.
                            AndesIcon(
                                FintechIconsSingleton.ClockBadge,
                                null,
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(AndesTheme.spacing.gap.xSmall)
                                    .size(AndesTheme.spacing.gap.large),
                                tint = AndesTheme.colors.icon.informative.primary
                            )
                        }
                    }
                }
            }
        } else {
            // There is no card when the layout is plain or the description is missing.
            null
        }

    // The first lambda sends the primary Action to onAction when one exists; otherwise it calls
    // onClose. So onClose only runs for errors that have no primary button.
    AndesFeedbackScreen(
        { challengeError.primaryButton?.let(onAction) ?: onClose() },
        {
            // The title is always rendered, with no null check, in large semibold.
            AndesText(
                text = challengeError.title,
                style = AndesTheme.typography.title.large.semibold
            )
        },
        { CreateFeedbackActions(challengeError, onAction) },
        modifier,
        color = feedbackColor,
        hierarchy = feedbackHierarchy,
        body = bodyContent,
        card = cardContent
    )
}

// ===== PREVIEWS =====

@Preview(
    name = "BlockerFeedbackScreen DANGER - Error DNI",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun FeedbackDangerPreview() {
    // A DANGER sample with a primary and a tertiary button. It is rendered with isCongratsLayout
    // true, so the description appears in the card with the clock badge. The deep link is passed
    // through as-is.
    val challengeError = ChallengeError(
        title = "El documento de identidad que escaneaste no es el del titular de la cuenta",
        description = "Por favor, escaneá el documento correcto.",
        icon = "error_dni",
        style = BlockerStyleType.DANGER,
        isCongrats = null,
        primaryButton = Action(
            type = "primary",
            label = "Reintentar",
            client = "upload_another_ID",
            deepLink = null,
            url = null,
            viewType = "button",
            method = "post",
            content = null,
            icon = null
        ),
        secondaryButton = null,
        tertiaryButton = Action(
            type = "tertiary",
            label = "Necesito ayuda",
            client = null,
            deepLink = "app://cx/help?url=https%3A%2F%2Fhelp.example%2Fayuda%2FcontactForm%3Fform_id%3D19864%26source_id%3D1759",
            url = null,
            viewType = "link",
            method = "deeplink",
            content = null,
            icon = null
        ),
        banners = null
    )

    // The screen sits inside GlobalTheme because AndesTheme spacing, typography and colors are
    // read throughout it.
    GlobalTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            RemedyBlockerScreen(
                challengeError = challengeError,
                isCongratsLayout = true,
                onAction = {},
                onClose = {}
            )
        }
    }
}

@Preview(
    name = "BlockerFeedbackScreen SUCCESS",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun FeedbackSuccessPreview() {
    // A SUCCESS style with isCongrats null, so the color comes from the style branch and is
    // positive.
    val challengeError = ChallengeError(
        title = "¡Verificación exitosa!",
        description = "Tu identidad ha sido verificada correctamente.",
        icon = "success_check",
        style = BlockerStyleType.SUCCESS,
        isCongrats = null,
        primaryButton = Action(
            type = "primary",
            label = "Continuar",
            client = "continue_flow",
            deepLink = null,
            url = null,
            viewType = "button",
            method = "post",
            content = null,
            icon = null
        ),
        secondaryButton = null,
        tertiaryButton = null,
        banners = null
    )

    GlobalTheme {
        RemedyBlockerScreen(challengeError = challengeError, isCongratsLayout = true, onAction = {})
    }
}

@Preview(
    name = "BlockerFeedbackScreen CONGRATS",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun FeedbackCongratsPreview() {
    // isCongrats true forces the positive color despite the DEFAULT style, while isCongratsLayout
    // false puts the description in the body slot. The congrats flag on the data and the layout
    // flag are independent inputs.
    val challengeError = ChallengeError(
        title = "¡Proceso completado!",
        description = "Has completado exitosamente la verificación de identidad.",
        icon = "congrats_celebration",
        style = BlockerStyleType.DEFAULT,
        isCongrats = true,
        primaryButton = Action(
            type = "primary",
            label = "Finalizar",
            client = "finish_flow",
            deepLink = null,
            url = null,
            viewType = "button",
            method = "post",
            content = null,
            icon = null
        ),
        secondaryButton = null,
        tertiaryButton = null,
        banners = null
    )

    GlobalTheme {
        RemedyBlockerScreen(challengeError = challengeError, isCongratsLayout = false, onAction = {})
    }
}

@Preview(
    name = "BlockerFeedbackScreen No Body",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun FeedbackNoBodyPreview() {
    // With a null description neither slot is built, so only the title and the single button
    // render. WARNING maps to the caution color.
    val challengeError = ChallengeError(
        title = "Atención requerida",
        description = null,
        icon = "warning_icon",
        style = BlockerStyleType.WARNING,
        isCongrats = false,
        primaryButton = Action(
            type = "primary",
            label = "Entendido",
            client = "acknowledge",
            deepLink = null,
            url = null,
            viewType = "button",
            method = "post",
            content = null,
            icon = null
        ),
        secondaryButton = null,
        tertiaryButton = null,
        banners = null
    )

    GlobalTheme {
        RemedyBlockerScreen(challengeError = challengeError, isCongratsLayout = false, onAction = {})
    }
}

// ===== HELPER FUNCTIONS =====
@Composable
private fun CreateFeedbackActions(challengeError: ChallengeError, onAction: (Action) -> Unit) {
    // listOfNotNull keeps the order primary, secondary, tertiary and drops missing entries. For
    // example, primary plus tertiary gives two stacked buttons in that order.
    val actions = listOfNotNull(
        challengeError.primaryButton,
        challengeError.secondaryButton,
        challengeError.tertiaryButton
    )

    // With no actions the button group is not composed at all, rather than leaving an empty padded
    // group.
    if (actions.isNotEmpty()) {
        AndesButtonGroup(
            arrangement = ButtonGroupArrangement.Stacked,
            modifier = Modifier.padding(AndesTheme.spacing.inset.large)
        ) {
            actions.forEach { action ->
                val hierarchy = ButtonUtilsX.getHierarchy(action.viewType)
                // Each onClick captures its own action, so every button reports the Action it was
                // built from.
                AndesButton(
                    onClick = { onAction(action) },
                    modifier = Modifier.fillMaxWidth(),
                    hierarchy = hierarchy
                ) {
                    // A null label becomes empty text, but the button is still shown and still
                    // clickable.
                    AndesText(text = action.label ?: "")
                }
            }
        }
    }
}

// Congrats screens are always positive; otherwise the color follows the blocker style
@Composable
private fun getAndesFeedbackScreenColor(challengeError: ChallengeError): FeedbackScreenColor2 =
    if (challengeError.isCongrats == true) {
        FeedbackScreenColor2.positive()
    } else {
        // Any style other than the three listed, DEFAULT included, falls through to positive.
        when (challengeError.style) {
            BlockerStyleType.SUCCESS -> FeedbackScreenColor2.positive()
            BlockerStyleType.WARNING -> FeedbackScreenColor2.caution()
            BlockerStyleType.DANGER -> FeedbackScreenColor2.negative()
            else -> FeedbackScreenColor2.positive()
        }
    }

/*
 * Draws a home-screen card for one pending item from a single PendingV2Properties value. Its
 * colours, badge and button sizes all come from the criticality. The card stacks a header row
 * (only when a title exists), a content row, an optional progress bar and an animated button
 * group; with no title, the thumbnail and dismiss button move into the content row. A remembered
 * CanvasContext feeds every CanvasImage, and one remembered isThumbnailLoaded flag, set by the
 * image's success callback, decides which spacers appear, so spacing changes once after the image
 * loads. Turning on isCompact trims the title to one line, drops the progress bar and animates the
 * buttons away.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupSize
import com.quanerex.android.andes.components.buttongroup.PyramidArrangement
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorLinear
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.pendings.presentation.model.PendingHomeActions
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Button
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Criticality
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Dismiss
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Header
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Progress
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Properties
import com.quanerex.android.mp_home.pendings.PendingResourceIds

/**
 * Renders the card. The caller's modifier comes first in the chain, before the semantics tag,
 * background and padding, so padding passed in (the previews use 16.dp) stays outside the coloured
 * rounded shape while the medium inner padding stays inside it.
 */
@Composable
internal fun PendingV2(
    properties: PendingV2Properties,
    modifier: Modifier = Modifier,
) {
    // Built once and kept across recompositions. When the build yields no value, getOrNull gives
    // null, and then no CanvasImage is composed anywhere in the card, so isThumbnailLoaded never
    // turns true and no thumbnail spacer appears.
    val context = remember {
        CanvasContext.Builder()
            .withContext("PendingV2")
            .withProject("mpHome")
            .build()
            .getOrNull()
    }

    // Track if thumbnail was loaded successfully
    val isThumbnailLoaded = remember { mutableStateOf(false) }
    // Outer column whose background colour is taken from the criticality; every section below is a
    // child of it, in top-to-bottom order.
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .semantics { contentDescription = PENDING_HOME_ID }
            .fillMaxWidth()
            .background(
                properties.criticality.backgroundColor,
                RoundedCornerShape(AndesTheme.borders.radius),
            ).padding(horizontal = AndesTheme.spacing.medium, vertical = AndesTheme.spacing.medium),
    ) {
        // The header row exists only for a non-null title; an empty title still produces the row,
        // the badge and the dismiss button.
        if (properties.header.title != null) {
            // With a badge, the thumbnail, badge, title and dismiss button are centred on each
            // other; without one they align to the top, so a two-line title starts level with the
            // thumbnail.
            val verticalAlignment = if (properties.header.showIcon) {
                Alignment.CenterVertically
            } else {
                Alignment.Top
            }
            Row(
                verticalAlignment = verticalAlignment,
            ) {
                // CanvasImage
                properties.header.thumbnail?.let { thumbnail ->
                    if (thumbnail.isNotBlank()) {
                        // The image is skipped when the context could not be built; the same check
                        // guards the image in the content row.
                        if (context != null) {
                            CanvasImage(
                                url = thumbnail,
                                canvasContext = context,
                                modifier = Modifier.height(AndesTheme.spacing.large).width(AndesTheme.spacing.large),
                                centerCrop = true,
                                gravity = null,
                                onSuccessLambda = { isThumbnailLoaded.value = true },
                            )
                        }
                        // The gap after the image appears only after a successful load, so a
                        // pending or failed load leaves the title flush with the row start instead
                        // of behind an empty gap.
                        if (isThumbnailLoaded.value) {
                            Spacer(modifier = Modifier.width(AndesTheme.spacing.small))
                        }
                    }
                }

                // Icon (if needed)
                if (properties.header.showIcon) {
                    // The badge style and icon both come from the criticality, so a given
                    // criticality always shows the same badge.
                    AndesBadgeIcon(
                        hierarchy = properties.criticality.badgeHierarchy,
                        iconResource = properties.criticality.iconSource,
                        style = AndesBadgeIconSize.medium(),
                    )
                    // Small gap so the title does not touch the badge.
                    Spacer(modifier = Modifier.width(AndesTheme.spacing.small))
                }

                // Title
                AndesText(
                    text = properties.header.title,
                    modifier = Modifier.semantics { contentDescription = PENDING_TITLE_ID },
                    style = AndesTheme.typography.title.style,
                    color = properties.criticality.titleColor,
                    maxLines = if (properties.isCompact) 1 else 2,
                )

                // The header dismiss button is shown only when a dismiss model exists and reports
                // isDismissible.
                properties.header.dismiss?.let { dismiss ->
                    // If this dismiss button is on a new line, we want it aligned to the right
                    if (dismiss.isDismissible) {
                        // The title carries no weight, so this weighted spacer takes all remaining
                        // width and pushes the dismiss button to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        // homePrintable receives the hash of eventData as a string key together
                        // with eventData itself; the same pattern is used for every button in this
                        // file.
                        AndesDismissButton(
                            onClick = { dismiss.onClick() },
                            contentDescription = stringResource(PendingResourceIds.mp_home_pending_acessibility_close),
                            size = DismissButtonSize.tiny(),
                            modifier = Modifier
                                .homePrintable(
                                    dismiss.eventData.hashCode().toString(),
                                    dismiss.eventData,
                                ).semantics { contentDescription = PENDING_CLOSE_BUTTON_ID },
                        )
                    }
                }
            }
        }

        // Content section, shown for every card whether or not it has a title.
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // Adds a vertical gap under the header only while no thumbnail has loaded. For
            // example, with a title and a thumbnail that loads, the gap disappears after the
            // success callback fires.
            if (properties.header.title != null && !isThumbnailLoaded.value) {
                Spacer(modifier = Modifier.height(AndesTheme.spacing.small))
            }
            // Content row: an optional thumbnail for untitled cards, then the message text, then
            // an optional dismiss button.
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                // CanvasImage für ohne Titel
                if (properties.header.title == null) {
                    // Untitled cards show their thumbnail here instead of in the header. It sets
                    // the same shared flag, so a load here also removes the vertical gap above and
                    // adds the gap after the image.
                    properties.header.thumbnail?.let { thumbnail ->
                        if (thumbnail.isNotBlank()) {
                            if (context != null) {
                                CanvasImage(
                                    url = thumbnail,
                                    canvasContext = context,
                                    modifier = Modifier.height(AndesTheme.spacing.large).width(AndesTheme.spacing.large),
                                    centerCrop = true,
                                    gravity = null,
                                    onSuccessLambda = { isThumbnailLoaded.value = true },
                                )
                            }
                            // Same rule as in the header: the gap appears only after the image has
                            // loaded.
                            if (isThumbnailLoaded.value) {
                                Spacer(modifier = Modifier.width(AndesTheme.spacing.small))
                            }
                        }
                    }
                }
                // Indents the message slightly in titled cards whose thumbnail has loaded. An
                // untitled card skips this, because the small gap after its own image already
                // separates the image from the text.
                if (properties.header.thumbnail != null && isThumbnailLoaded.value && properties.header.title != null) {
                    Spacer(modifier = Modifier.width(AndesTheme.spacing.extraSmall))
                }
                // The weight makes the message fill the width left between the thumbnail and the
                // dismiss button. It is cut to two lines with an ellipsis whether or not the card
                // is compact.
                AndesText(
                    text = properties.content,
                    modifier = Modifier
                        .weight(1f)
                        .semantics { contentDescription = PENDING_DESCRIPTION_ID },
                    color = properties.criticality.messageColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // The untitled layout places the dismiss button after the weighted message, so it
                // sits at the end of the content row; it is shown whenever a dismiss model is
                // present.
                if (properties.header.title == null) {
                    properties.header.dismiss?.let { dismiss ->
                        Spacer(modifier = Modifier.width(AndesTheme.spacing.small))
                        // Same label, size, tracking key and semantics tag as the header dismiss
                        // button, so either layout exposes one identical close control.
                        AndesDismissButton(
                            onClick = { dismiss.onClick() },
                            contentDescription = stringResource(PendingResourceIds.mp_home_pending_acessibility_close),
                            size = DismissButtonSize.tiny(),
                            modifier = Modifier
                                .homePrintable(
                                    dismiss.eventData.hashCode().toString(),
                                    dismiss.eventData,
                                ).semantics { contentDescription = PENDING_CLOSE_BUTTON_ID },
                        )
                    }
                }
            }
        }

        // Copied into a local value so the null check below smart-casts it for the progress
        // indicator.
        val progress = properties.progress
        // The progress bar shows only in non-compact cards with a progress model. Unlike the
        // buttons, it is removed at once, without animation, when isCompact turns on.
        if (!properties.isCompact) {
            if (progress != null) {
                // Medium gap separating the bar from the message text.
                Spacer(modifier = Modifier.height(AndesTheme.spacing.medium))
                // The progress value is passed as a function reference, so the indicator reads it
                // through getValue on each call rather than receiving one fixed number.
                AndesProgressIndicatorLinear(
                    type = properties.criticality.progressType,
                    color = properties.criticality.progressColor,
                    modifier = Modifier.semantics { contentDescription = PENDING_PROGRESS_BAR_ID },
                    progress = progress::getValue,
                )
            }
        }
        // Buttons enter with a 250 ms fade plus a vertical expansion from the top. They leave with
        // a 300 ms shrink toward the top, combined with a 250 ms fade, so the fade finishes before
        // the shrink does.
        AnimatedVisibility(
            visible = !properties.isCompact,
            enter = fadeIn(animationSpec = tween(250, easing = FastOutSlowInEasing)) +
                expandVertically(
                    animationSpec = tween(250, easing = FastOutSlowInEasing),
                    expandFrom = Alignment.Top,
                ),
            exit = shrinkVertically(
                animationSpec = tween(300, easing = FastOutSlowInEasing),
                shrinkTowards = Alignment.Top,
            ) + fadeOut(
                animationSpec = tween(250, easing = FastOutSlowInEasing),
            ),
        ) {
            // Column wrapping the animated content, so the spacer and the button group appear and
            // disappear together.
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                // This spacer sits inside the animated content, so it collapses along with the
                // buttons and leaves no trailing gap in compact mode.
                Spacer(modifier = Modifier.height(AndesTheme.spacing.medium))
                // Medium-size group in pyramid arrangement holding one or two buttons.
                AndesButtonGroup(
                    size = AndesButtonGroupSize.medium(),
                    arrangement = PyramidArrangement,
                ) {
                    // A primary button is always present; its style depends only on the
                    // criticality.
                    GetAndesPrimaryButton(
                        criticality = properties.criticality,
                        button = properties.actions.primaryButton,
                    )

                    // The secondary button is optional; with none, the group holds only the
                    // primary one.
                    properties.actions.secondaryButton?.let { secondaryButton ->
                        GetAndesSecondaryButton(
                            criticality = properties.criticality,
                            button = secondaryButton,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Factory method para crear botón primario según criticidad.
 */
@Composable
private fun GetAndesPrimaryButton(
    criticality: PendingV2Criticality,
    button: PendingV2Button,
) {
    val onClick = button.onClick
    // Both branches use the loud hierarchy and the same semantics tag. Only HIGHEST sets the size
    // explicitly to loudSize; every other criticality leaves the size at AndesButton's default.
    when (criticality) {
        PendingV2Criticality.HIGHEST -> {
            AndesButton(
                hierarchy = AndesButtonHierarchy2.loud(),
                size = AndesButtonDefaults.loudSize,
                modifier = Modifier
                    .homePrintable(
                        button.eventData.hashCode().toString(),
                        button.eventData,
                    ).semantics { contentDescription = PENDING_ACTION_BUTTON_PRIMARY_ID },
                onClick = onClick,
            ) {
                // The label is the button model's text, shown as given.
                AndesText(text = button.text)
            }
        }

        else -> {
            AndesButton(
                hierarchy = AndesButtonHierarchy2.loud(),
                modifier = Modifier
                    .homePrintable(
                        button.eventData.hashCode().toString(),
                        button.eventData,
                    ).semantics { contentDescription = PENDING_ACTION_BUTTON_PRIMARY_ID },
                onClick = onClick,
            ) {
                AndesText(text = button.text)
            }
        }
    }
}

/**
 * Factory method para crear botón secundario según criticidad.
 */
@Composable
private fun GetAndesSecondaryButton(
    criticality: PendingV2Criticality,
    button: PendingV2Button,
) {
    val onClick = button.onClick
    // Both branches use the mute hierarchy. HIGHEST sets mutedSize, while the other criticalities
    // leave the size at the default, matching the primary button's split.
    when (criticality) {
        PendingV2Criticality.HIGHEST -> {
            AndesButton(
                hierarchy = AndesButtonHierarchy2.mute(),
                size = AndesButtonDefaults.mutedSize,
                modifier = Modifier
                    .homePrintable(
                        button.eventData.hashCode().toString(),
                        button.eventData,
                    ).semantics { contentDescription = PENDING_ACTION_BUTTON_SECONDARY_ID },
                onClick = onClick,
            ) {
                // The label is the button model's text, shown as given.
                AndesText(text = button.text)
            }
        }

        else -> {
            AndesButton(
                hierarchy = AndesButtonHierarchy2.mute(),
                modifier = Modifier
                    .homePrintable(
                        button.eventData.hashCode().toString(),
                        button.eventData,
                    ).semantics { contentDescription = PENDING_ACTION_BUTTON_SECONDARY_ID },
                onClick = onClick,
            ) {
                AndesText(text = button.text)
            }
        }
    }
}

/**
 * Titled HIGH card with a dismiss button, progress 20 and two buttons; it shows the header row and
 * the default button sizes.
 */
@Preview(name = "PendingHome - HIGH", showBackground = true)
@Composable
private fun PendingHomePreviewHigh() {
    // No thumbnail is given, so the vertical gap under the header stays in place.
    PendingV2(
        properties = PendingV2Properties(
            criticality = PendingV2Criticality.HIGH,
            header = PendingV2Header(
                title = "Atenção Necessária",
                dismiss = PendingV2Dismiss(
                    isDismissible = true,
                ),
            ),
            content = "Você precisa verificar seus dados para continuar.",
            progress = PendingV2Progress(
                progress = 20,
            ),
            actions = PendingHomeActions(
                primaryButton = PendingV2Button(
                    text = "Verificar",
                    onClick = {},
                ),
                secondaryButton = PendingV2Button(
                    text = "Depois",
                    onClick = {},
                ),
            ),
        ),
        modifier = Modifier.padding(16.dp),
    )
}

@Preview(name = "PendingHome - HIGHEST", showBackground = true)
@Composable
private fun PendingHomePreviewHighest() {
    // HIGHEST card without a title, so the dismiss button moves into the content row. It is also
    // the only preview that takes the sized-button branches of both button factories.
    PendingV2(
        properties = PendingV2Properties(
            criticality = PendingV2Criticality.HIGHEST,
            header = PendingV2Header(
                title = null,
                dismiss = PendingV2Dismiss(
                    isDismissible = true,
                ),
                thumbnail = "",
                showIcon = false,
            ),
            content = "Falha na operação. Tente novamente ou entre em contato com o suporte.",
            progress = PendingV2Progress(
                progress = 30,
            ),
            actions = PendingHomeActions(
                primaryButton = PendingV2Button(
                    text = "Tentar Novamente",
                    onClick = {},
                ),
                secondaryButton = PendingV2Button(
                    text = "Cancelar",
                    onClick = {},
                ),
            ),
        ),
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * LOW card that passes no progress argument, with a title, a dismiss button and two buttons.
 */
@Preview(name = "PendingHome - LOW", showBackground = true)
@Composable
private fun PendingHomePreviewLow() {
    PendingV2(
        properties = PendingV2Properties(
            criticality = PendingV2Criticality.LOW,
            header = PendingV2Header(
                title = "Sucesso",
                dismiss = PendingV2Dismiss(
                    isDismissible = true,
                ),
            ),
            content = "Operação realizada com sucesso!",
            actions = PendingHomeActions(
                primaryButton = PendingV2Button(
                    text = "Ver Detalhes",
                    onClick = {},
                ),
                secondaryButton = PendingV2Button(
                    text = "OK",
                    onClick = {},
                ),
            ),
        ),
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * MEDIUM card with progress 70, showing a bar filled further than in the HIGH preview.
 */
@Preview(name = "PendingHome - MEDIUM", showBackground = true)
@Composable
private fun PendingHomePreviewMedium() {
    PendingV2(
        properties = PendingV2Properties(
            criticality = PendingV2Criticality.MEDIUM,
            header = PendingV2Header(
                title = "Informação",
                dismiss = PendingV2Dismiss(
                    isDismissible = true,
                ),
            ),
            content = "Nova funcionalidade disponível para você experimentar.",
            progress = PendingV2Progress(
                progress = 70,
            ),
            actions = PendingHomeActions(
                primaryButton = PendingV2Button(
                    text = "Conhecer",
                    onClick = {},
                ),
                secondaryButton = PendingV2Button(
                    text = "Fechar",
                    onClick = {},
                ),
            ),
        ),
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * Titled card with a thumbnail and no progress. It covers the header-image path, the post-load
 * spacers and a single primary button.
 */
@Preview(name = "PendingHome - With Thumbnail", showBackground = true)
@Composable
private fun PendingHomePreviewWithThumbnail() {
    PendingV2(
        properties = PendingV2Properties(
            criticality = PendingV2Criticality.MEDIUM,
            header = PendingV2Header(
                title = "Notificação",
                dismiss = PendingV2Dismiss(
                    isDismissible = true,
                ),
                thumbnail = "https://cdn.example/thumbnail.webp",
            ),
            content = "Esta é uma mensagem sem barra de progresso.",
            progress = null,
            actions = PendingHomeActions(
                primaryButton = PendingV2Button(
                    text = "Entendi",
                    onClick = {},
                ),
            ),
        ),
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * Same titled card without a thumbnail or progress, so it shows neither an image nor a bar, and
 * only one button.
 */
@Preview(name = "PendingHome - Without Progress", showBackground = true)
@Composable
private fun PendingHomePreviewWithoutProgress() {
    PendingV2(
        properties = PendingV2Properties(
            criticality = PendingV2Criticality.MEDIUM,
            header = PendingV2Header(
                title = "Notificação",
                dismiss = PendingV2Dismiss(
                    isDismissible = true,
                ),
            ),
            content = "Esta é uma mensagem sem barra de progresso.",
            progress = null,
            actions = PendingHomeActions(
                primaryButton = PendingV2Button(
                    text = "Entendi",
                    onClick = {},
                ),
            ),
        ),
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * Untitled card with a thumbnail and no badge, which places the image, the message and the dismiss
 * button together in the content row.
 */
@Preview(name = "PendingHome - Without title", showBackground = true)
@Composable
private fun PendingHomePreviewWithoutTitle() {
    PendingV2(
        properties = PendingV2Properties(
            criticality = PendingV2Criticality.MEDIUM,
            header = PendingV2Header(
                title = null,
                dismiss = PendingV2Dismiss(
                    isDismissible = true,
                ),
                thumbnail = "https://cdn.example/thumbnail.webp",
                showIcon = false,
            ),
            content = "Esta é uma mensagem sem barra de progresso.",
            progress = null,
            actions = PendingHomeActions(
                primaryButton = PendingV2Button(
                    text = "Entendi",
                    onClick = {},
                ),
            ),
        ),
        modifier = Modifier.padding(16.dp),
    )
}

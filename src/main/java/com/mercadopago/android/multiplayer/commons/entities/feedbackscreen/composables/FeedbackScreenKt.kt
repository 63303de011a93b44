/*
 * Builds a feedback screen from a FeedbackScreenConfig by turning its string fields into the
 * design system's screen color, screen hierarchy and button hierarchies. It fills the title,
 * illustration, stacked action buttons and a body with a description and optional account and
 * agenda rows. One image loader, kept in ImageLoaderHolder, is passed to every image slot on the
 * screen. A tapped button reports its own action through onAction, and closing calls onClose;
 * missing texts become empty strings and missing sections are left out.
 */
package com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupSize
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreen
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreenStyle
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenColor2
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenHierarchy
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.compose.imageLoaderOf
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenAction
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenConfig
import com.mercadopago.android.multiplayer.commons.utils.ImageLoaderHolder

/**
 * In previews the config comes from FeedbackScreenPreviewProvider, and both callbacks default to
 * no-ops so the preview needs nothing else.
 */
@Preview
@Composable
fun FeedbackScreen(
    @PreviewParameter(FeedbackScreenPreviewProvider::class) config: FeedbackScreenConfig,
    onAction: (FeedbackScreenAction) -> Unit = {},
    onClose: () -> Unit = {}
) {
    val context = LocalContext.current
    // Shared loader, created once and reused across screens
    val imageLoader = remember {
        // The holder is read once without the lock and again inside it, so two callers racing here
        // still build only one loader; the new loader is stored in the holder before it is
        // returned.
        ImageLoaderHolder.imageLoader ?: synchronized(ImageLoaderHolder) {
            // The application context is used because the loader outlives this screen in a static
            // holder, and an Activity context held there would outlive its screen too.
            ImageLoaderHolder.imageLoader ?: imageLoaderOf(context.applicationContext)
                .allowHardware(false)
                .build().also {
                    ImageLoaderHolder.imageLoader = it
                }
        }
    }

    // Only the exact string "loud" picks the loud hierarchy; null or any other value falls back to
    // quiet.
    val hierarchy = if (config.hierarchy == "loud") FeedbackScreenHierarchy.loud() else FeedbackScreenHierarchy.quiet()

    // Only "positive" and "negative" are matched, so null or any other value, for example
    // "warning", gives the caution color.
    val color = when (config.color) {
        "positive" -> FeedbackScreenColor2.positive()
        "negative" -> FeedbackScreenColor2.negative()
        else -> FeedbackScreenColor2.caution()
    }

    val style = AndesFeedbackScreenStyle.DEFAULT

    // Keying on onClose keeps the same lambda across recompositions and builds a new one only when
    // the caller passes a different onClose.
    val closeAction = remember(onClose) {
        {
            onClose()
        }
    }

    AndesFeedbackScreen(
        onClose = closeAction,
        feedbackTitle = {
            AndesText(
                text = config.title ?: "",
                style = AndesTheme.typography.title.large.regular
            )
        },
        buttonGroup = {
            AndesButtonGroup(
                modifier = Modifier.padding(
                    horizontal = AndesTheme.spacing.base.large,
                    vertical = AndesTheme.spacing.base.large
                ),
                size = AndesButtonGroupSize.large(),
                arrangement = ButtonGroupArrangement.StackedArrangement
            ) {
                // A null actions list leaves the group empty; otherwise buttons are stacked in
                // list order, and each button's hierarchy is mapped from "loud" or "mute", with
                // any other value becoming quiet.
                config.actions?.forEach { action ->
                    val buttonHierarchy = when (action.hierarchy) {
                        "loud" -> AndesButtonHierarchy2.loud()
                        "mute" -> AndesButtonHierarchy2.mute()
                        else -> AndesButtonHierarchy2.quiet()
                    }

                    val buttonSize = AndesButtonSize.large()

                    // Keyed on both the callback and the action, so each button keeps a stable
                    // click lambda that always reports its own action.
                    val onClickAction = remember(onAction, action) {
                        {
                            onAction(action)
                        }
                    }

                    AndesButton(
                        onClick = onClickAction,
                        hierarchy = buttonHierarchy,
                        size = buttonSize,
                        leftContent = {
                            action.icon?.let {
                                // The icon slot is drawn only when the action has an icon; a null
                                // icon value becomes an empty source string.
                                CanvasAsyncImage(
                                    source = it.value ?: "",
                                    loader = imageLoader,
                                )
                            }
                        },
                        text = {
                            AndesText(
                                text = action.text ?: "",
                                style = AndesTheme.typography.body.small.bold
                            )
                        }
                    )
                }
            }
        },
        style = style,
        feedbackScreenColor = color,
        feedbackScreenHierarchy = hierarchy,
        illustration = {
            config.asset?.let {
                // With no asset the illustration slot stays empty.
                CanvasAsyncImage(
                    source = it.value ?: "",
                    loader = imageLoader,
                )
            }
        },
        body = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The extra-large gap is added only after a description, so a config without one
                // starts the body directly with the rows below.
                config.description?.let {
                    AndesText(
                        text = it,
                        style = AndesTheme.typography.body.medium.semibold
                    )

                    Spacer(modifier = Modifier.height(AndesTheme.spacing.base.extraLarge))
                }

                // The account row passes both subtitles, while the agenda row below passes only
                // icon and title; each row is followed by a medium gap.
                config.content?.account?.let { account ->
                    IconRowView(
                        icon = account.icon,
                        title = account.title,
                        subtitle = account.subtitle,
                        secondSubtitle = account.secondSubtitle,
                        imageLoader = imageLoader
                    )

                    Spacer(modifier = Modifier.height(AndesTheme.spacing.base.medium))
                }

                config.content?.agenda?.let { agenda ->
                    IconRowView(
                        icon = agenda.icon,
                        title = agenda.title,
                        imageLoader = imageLoader
                    )

                    Spacer(modifier = Modifier.height(AndesTheme.spacing.base.medium))
                }
            }
        }
    )
}

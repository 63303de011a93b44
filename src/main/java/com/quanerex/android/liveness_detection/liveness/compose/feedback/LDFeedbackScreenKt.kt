/*
 * Renders a feedback screen for a liveness-detection result from one LDFeedbackData value. The
 * icon type picks the screen color, and the title, message and up to three optional actions fill
 * the slots of AndesFeedbackScreen. Each action button passes its own id to onActionClick, while
 * the screen's built-in dismiss goes to onDismiss. The buttons stack in a fixed order: primary,
 * then secondary, then close.
 */
package com.quanerex.android.liveness_detection.liveness.compose.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreen
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenColor2
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenHierarchy
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.outlined.FeedbackCautionIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackData
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackIconType

/**
 * This composable keeps no state beyond the scroll position, and it does not navigate. The caller
 * decides what to do with each action id and with a dismiss.
 */
@Composable
fun LDFeedbackScreen(
    data: LDFeedbackData,
    onActionClick: (actionId: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every AndesTheme.typography, colors and spacing lookup below sits inside this block, so each
    // one reads the values this theme provides.
    AndesTheme {
        // The scroll state is remembered across recompositions, so the scroll position survives
        // when data changes. It is handed to the feedback screen, which owns the scrolling.
        val scrollState = rememberScrollState()

        // This when is used as an expression and has no else branch, so it must cover every
        // LDFeedbackIconType value. A new type will not compile until it gets a branch here and in
        // the icon mapping below.
        val screenColor = when (data.typeIcon) {
            LDFeedbackIconType.CAUTION -> FeedbackScreenColor2.caution()

            LDFeedbackIconType.NEGATIVE -> FeedbackScreenColor2.negative()

            LDFeedbackIconType.POSITIVE -> FeedbackScreenColor2.positive()
        }

        // Like the color mapping, this expression has no else branch, so it must list every icon
        // type.
        val icon = when (data.typeIcon) {
            LDFeedbackIconType.CAUTION -> AndesIcons.Outlined.FeedbackCautionIcon

            LDFeedbackIconType.NEGATIVE -> AndesIcons.Outlined.FeedbackCautionIcon

            LDFeedbackIconType.POSITIVE -> AndesIcons.Outlined.FeedbackCautionIcon
        }

        AndesFeedbackScreen(
            screenColor = screenColor,
            hierarchy = FeedbackScreenHierarchy.quiet(),
            title = data.title,
            onDismiss = onDismiss,
            scrollState = scrollState,
            titleContent = {
                AndesText(
                    text = data.title,
                    textStyle = AndesTheme.typography.title.large.bold,
                    textColor = AndesTheme.colors.text.primary,
                    modifier = Modifier.fillMaxWidth()
                )
            },
            buttonsContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = AndesTheme.spacing.padding.large)
                        .padding(bottom = AndesTheme.spacing.padding.medium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null primaryAction renders no button at all. Inside the block, it is the
                    // action itself, so its id is read when the click happens.
                    data.primaryAction?.let { 
                        AndesButton(
                            hierarchy = AndesButtonHierarchy2.loud(),
                            size = AndesButtonSize.large(),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onActionClick(it.id) }
                        ) {
                            AndesText(text = it.title)
                        }
                    }
                    
                    data.secondaryAction?.let { 
                        // The gap sits inside the let block, so it appears only when a secondary
                        // action exists. If the primary action is null and the secondary is
                        // present, the column starts with this gap and then the button.
                        Spacer(modifier = Modifier.height(AndesTheme.spacing.gap.large))
                        
                        AndesButton(
                            hierarchy = AndesButtonHierarchy2.quiet(),
                            size = AndesButtonSize.large(),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onActionClick(it.id) }
                        ) {
                            AndesText(text = it.title)
                        }
                    }
                    
                    // The close action's id goes to onActionClick, not to onDismiss. The caller
                    // must therefore recognize that id itself if it should close the screen.
                    data.closeAction?.let { 
                        Spacer(modifier = Modifier.height(AndesTheme.spacing.gap.large))
                        
                        // This button uses the same quiet hierarchy and large size as the
                        // secondary button. The two can only be told apart by their titles.
                        AndesButton(
                            hierarchy = AndesButtonHierarchy2.quiet(),
                            size = AndesButtonSize.large(),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onActionClick(it.id) }
                        ) {
                            // The label is the action's title as given, with no styling, so it
                            // uses the button's default text appearance.
                            AndesText(text = it.title)
                        }
                    }
                }
            },
            iconContent = {
                AndesIcon(
                    icon = icon,
                    contentDescription = null,
                    modifier = Modifier.size(120.dp)
                )
            },
            descriptionContent = {
                AndesText(
                    text = data.message,
                    textStyle = AndesTheme.typography.body.medium.regular,
                    textColor = AndesTheme.colors.text.secondary,
                    modifier = Modifier.fillMaxWidth()
                )
            },
            modifier = modifier
        )
    }
}

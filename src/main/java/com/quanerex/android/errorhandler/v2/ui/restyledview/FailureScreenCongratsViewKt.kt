/*
 * Renders a positive, loud feedback screen inside GlobalTheme from a
 * FailureScreenComposeErrorData, showing its title, description and a stacked button group that
 * can hold at most one quiet secondary button. Every user response goes back through
 * data.backPressListener: the secondary button reports SECONDARY and dismissing the screen reports
 * PRIMARY. The data is only read, never changed.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreen
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenColor2
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenHierarchy
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.errorhandler.v2.core.model.FailureScreenComposeErrorData
import com.quanerex.android.errorhandler.v2.core.model.isActionable
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
@Composable
fun FailureScreenCongratsView(
    data: FailureScreenComposeErrorData,
    modifier: Modifier = Modifier
) {
    GlobalTheme {
        val color = FeedbackScreenColor2.positive()
        val hierarchy: FeedbackScreenHierarchy = FeedbackScreenHierarchy.loud()
        // This shadows the parameter, so the feedback screen below gets the caller's modifier with
        // fillMaxSize appended after it.
        val modifier = modifier
            .fillMaxSize()
        // The title slot is always passed but emits nothing for a blank title, so the screen shows
        // an empty title area rather than no title slot.
        val title: @Composable () -> Unit = {
            if (data.title.isNotBlank()) {
                AndesText(text = data.title)
            }
        }
        var description: String? = data.description

        // A blank description is treated as absent
        description = description?.takeIf { it.isNotBlank() }

        // When the description is null or blank (for example "  "), this stays null, so the screen
        // gets no description slot at all rather than an empty text.
        val descriptionContent: (@Composable () -> Unit)? = description?.let {
            { AndesText(text = it) }
        }
        val buttons: @Composable () -> Unit = {
            val arrangement = ButtonGroupArrangement.StackedArrangement
            val modifierAndesButtonGroup = Modifier
                .padding(AndesTheme.spacing.tokens.groupPadding)
            AndesButtonGroup(
                modifier = modifierAndesButtonGroup,
                arrangement = arrangement
            ) {
                    // If the secondary action is not actionable, the group is drawn with no
                    // buttons, and dismissing is the only way to respond.
                    if (data.secondaryAction.isActionable()) {
                        val hierarchyAndesButton = AndesButtonHierarchy2.quiet()
                        val sizeAndesButton = AndesButtonSize.large()
                        val modifierAndesButton = Modifier
                            .padding(vertical = AndesTheme.spacing.tokens.itemSpacing)
                            .fillMaxWidth()
                        AndesButton(
                            hierarchy = hierarchyAndesButton,
                            modifier = modifierAndesButton,
                            size = sizeAndesButton,
                            onClick = {
                                data.backPressListener(ButtonType.SECONDARY)
                            }
                        ) {
                            // A non-null secondaryActionText overrides the action's own text; when
                            // it is null, the label falls back to secondaryAction.text.
                            AndesText(data.secondaryActionText ?: data.secondaryAction.text)
                        }
                    }
            }
        }
        AndesFeedbackScreen(
            // Dismissing runs the primary action, the one this screen draws no button for.
            onDismiss = {
                data.backPressListener(ButtonType.PRIMARY)
            },
            type = color,
            hierarchy = hierarchy,
            modifier = modifier,
            title = title,
            description = descriptionContent,
            actions = buttons
        )
    }
}

/*
 * Draws an error screen from an InstoreErrorEvent, drawing content only when it is an
 * ErrorContent. The parsed color sets the feedback screen type, the description fills the title,
 * the message fills the body, and each action becomes a button. Clicks go back to the caller
 * through eventProcessor as intents: the screen's own action sends OnCloseClick and each button
 * sends OnActionClick with its action. The composable keeps no state of its own and rebuilds
 * everything from state on each recomposition.
 */
package com.quanerex.android.instore.presentation.views.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreen
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.instore.presentation.utils.parsers.AndesFeedbackScreenColorParsers
import com.quanerex.android.instore.presentation.viewmodels.error.ErrorContent
import com.quanerex.android.instore.presentation.viewmodels.error.InstoreErrorEvent
import com.quanerex.android.instore.presentation.viewmodels.error.ISGenericErrorIntent
import java.util.Locale

@Composable
fun ISGenericErrorScreen(
    state: InstoreErrorEvent,
    eventProcessor: (ISGenericErrorIntent) -> Unit,
) {
    // The when is a statement with no else, so any other InstoreErrorEvent subtype draws nothing.
    when (state) {
        is ErrorContent -> {
            val type = AndesFeedbackScreenColorParsers.parseFeedbackScreenColor(state.color)
            val hierarchy = com.quanerex.android.andes.components.feedbackscreen.b.quiet()
            AndesFeedbackScreen(
                onActionClick = {
                    eventProcessor(ISGenericErrorIntent.OnCloseClick)
                },
                title = {
                    state.description?.let {
                        // The field named description fills the title slot; when it is null the
                        // slot stays empty.
                        AndesText(it)
                    }
                },
                description = {
                    state.message?.let {
                        // The message fills the body slot and is likewise skipped when null.
                        AndesText(it)
                    }
                },
                buttons = {
                    AndesButtonGroup(
                        modifier = Modifier.padding(com.quanerex.android.andes.components.theme.a.spacing.a.g),
                        arrangement = com.quanerex.android.andes.components.buttongroup.c.a,
                        content = {
                            for (action in state.actions) {
                                // Actions typed "button" are loud, every other action is mute
                                val buttonHierarchy = if (action.type?.lowercase(Locale.ROOT).equals("button")) {
                                    // A null type makes the safe call yield null, and
                                    // null.equals("button") is false, so such actions are mute;
                                    // "BUTTON" lowercases to "button" and is loud. Locale.ROOT
                                    // keeps the comparison independent of the device language.
                                    com.quanerex.android.andes.components.button.b.loud()
                                } else {
                                    com.quanerex.android.andes.components.button.b.mute()
                                }
                                // One button per action in list order; an empty actions list
                                // leaves the group empty, and a click passes the whole action
                                // object back.
                                AndesButton(
                                    onClick = { eventProcessor(
                                        ISGenericErrorIntent.OnActionClick(action)
                                    ) },
                                    hierarchy = buttonHierarchy,
                                ) {
                                    AndesText(action.label)
                                }
                            }
                        }
                    )
                },
                type = type,
                hierarchy = hierarchy,
            )
        }
    }
}

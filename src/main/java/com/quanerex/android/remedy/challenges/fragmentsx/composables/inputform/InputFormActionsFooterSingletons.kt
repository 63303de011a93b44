/*
 * Holds four fixed composable lambdas that each render InputFormActionsFooter with a different
 * action list and a dispatcher that ignores every action. The lists come from InputFormModels
 * factories, an empty list, or Action values built inline with a style and a type string. The
 * lambdas share no state and may be invoked in any order.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.Action

/**
 * Composable lambdas that render InputFormActionsFooter with sample actions.
 */
object InputFormActionsFooterSingletons {

    /**
     * Uses the list returned by InputFormModels.createContinueActions unchanged.
     */
    val lambda1: @Composable () -> Unit = {
        InputFormActionsFooter(
            actions = InputFormModels.createContinueActions(),
            actionDispatcher = {}
        )
    }

    /**
     * Same call as lambda1 except that the list comes from createSaveCancelActions.
     */
    val lambda2: @Composable () -> Unit = {
        InputFormActionsFooter(
            actions = InputFormModels.createSaveCancelActions(),
            actionDispatcher = {}
        )
    }

    /**
     * Empty actions list below a short text.
     */
    val lambda3: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // Padding comes from the theme's spacing, so the gap around this fixed text follows
            // AndesTheme.
            AndesText(
                text = "Formulario sin botones de acción",
                modifier = Modifier.padding(AndesTheme.spacing.sizes.padding)
            )
            // Placed after the text in a top-arranged Column, so whatever the footer draws for an
            // empty list appears directly below it.
            InputFormActionsFooter(
                actions = emptyList(),
                actionDispatcher = {}
            )
        }
    }

    /**
     * Button hierarchy (loud, quiet, transparent).
     */
    val lambda4: @Composable () -> Unit = {
        InputFormActionsFooter(
            actions = listOf(
                Action(null, "Loud Button", null, null, null, "loud", "submit", null, null),
                Action(null, "Quiet Button", null, null, null, "quiet", "cancel", null, null),
                Action(null, "Transparent Button", null, null, null, "transparent", "info", null, null)
            ),
            actionDispatcher = {}
        )
    }
}

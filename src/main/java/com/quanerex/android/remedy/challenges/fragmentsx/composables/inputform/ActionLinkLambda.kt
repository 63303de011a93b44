/*
 * Composable lambda showing one action link labelled to generate with personal data.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ActionDispatcher

public val ActionLinkLambda: @Composable () -> Unit = {
            InputFormActionLink(
                model = InputFormModels.createActionLink(InputFormModels.state, "Generar con mis datos personales"),
                onClick = remember { ActionDispatcher(16) }
            )
        }

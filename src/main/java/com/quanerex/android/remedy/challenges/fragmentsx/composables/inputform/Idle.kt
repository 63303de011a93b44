/*
 * Composable lambda showing one action link for a user who lacks this data and wants to complete
 * it later.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ActionDispatcher

public val Idle: @Composable () -> Unit = {
            InputFormActionLink(
                model = InputFormModels.createActionLink(
                    InputFormModels.state,
                    "No tengo estos datos y quiero completarlos más tarde"
                ),
                onClick = remember { ActionDispatcher(18) }
            )
        }

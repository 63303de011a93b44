/*
 * Composable lambda showing one action link labelled to add a beneficiary.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ActionDispatcher

public val AddBeneficiaryLambda: @Composable () -> Unit = {
            InputFormActionLink(
                model = InputFormModels.createActionLink(InputFormModels.state, "Agregar beneficiario"),
                onClick = remember { ActionDispatcher(17) }
            )
        }
